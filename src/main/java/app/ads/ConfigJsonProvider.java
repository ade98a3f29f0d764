package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u14b6;

import org.json.JSONObject;

public final class ConfigJsonProvider implements u14b6 {

    public final CacheStore source;

    @Override
    public final JSONObject a(String key, JSONObject object) {
        if (key.equals(StringFog.decrypt("", ""))) {
            return source.getConfigJson();
        }
        return null;
    }

    public ConfigJsonProvider(CacheStore source) {
        this.source = source;
    }
}
