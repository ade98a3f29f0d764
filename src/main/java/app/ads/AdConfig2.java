package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class AdConfig2 {

    public final boolean enabled;
    public final boolean trackingEnabled;
    public final String url;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdConfig2(JSONObject json) {
        this.enabled = json.optBoolean(StringFog.decrypt("", ""));
        this.trackingEnabled = json.optBoolean(StringFog.decrypt("", ""));
        this.url = StringPool.intern(json.optString(StringFog.decrypt("", "")));
    }
}
