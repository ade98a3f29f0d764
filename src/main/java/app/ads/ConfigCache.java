package app.ads;

import a4.ConfigHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONObject;

public final class ConfigCache extends ConfigHolder {
    public final String configKey = StringFog.decrypt("", "");
    public final String requestId = StringFog.decrypt("", "") + UUID.randomUUID().toString().replace(StringFog.decrypt("", ""), "");

    public ConfigCache(Config2 config) {
        super(10, false);
        this.config = config;
    }

    public final String readConfigValue(String key) {
        JSONObject configFromDB;
        synchronized (this) {
            configFromDB = (JSONObject) this.cachedJson;
        }
        JSONObject optJSONObject = configFromDB.optJSONObject(this.configKey);
        if (optJSONObject == null) {
            optJSONObject = new JSONObject();
        }
        JSONObject optJSONObject2 = optJSONObject.optJSONObject(key);
        if (optJSONObject2 != null) {
            return optJSONObject2.optString(StringFog.decrypt("", ""));
        }
        return null;
    }
}
