package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMetadata {
    public ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    public final String adId;
    public final JSONObject extras;
    public final ArrayList items;
    public final String campaignId;
    public final String landingUrl;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdMetadata(JSONObject jSONObject) {
        this.adId = StringPool.intern(jSONObject.optString(StringFog.decrypt("", "")));
        String intern = StringPool.intern(jSONObject.optString(StringFog.decrypt("", "")));
        if (!TextUtils.isEmpty(intern)) {
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(intern));
        }
        this.extras = jSONObject.optJSONObject(StringFog.decrypt("", ""));
        String str = StringFog.decrypt("", "");
        ArrayList arrayList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        this.items = optJSONArray != null ? JsonSanitizer.toList(optJSONArray) : arrayList;
        this.campaignId = StringPool.intern(jSONObject.optString(StringFog.decrypt("", "")));
        this.landingUrl = StringPool.intern(jSONObject.optString(StringFog.decrypt("", "")));
    }
}
