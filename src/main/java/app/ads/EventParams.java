package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class EventParams {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public EventParams(JSONObject obj) {
        if (obj != null) {
            String id = StringFog.decrypt("", "");
            this.id = obj.optString(id);
            String type = StringFog.decrypt("", "");
            this.type = obj.optString(type);
            String label = StringFog.decrypt("", "");
            this.label = obj.optString(label);
            String value = StringFog.decrypt("", "");
            this.value = obj.optString(value);
            String enabled = StringFog.decrypt("", "");
            this.enabled = obj.optBoolean(enabled);
        }
    }

    public String id;
    public String type;
    public String label;
    public String value;
    public boolean enabled;
}
