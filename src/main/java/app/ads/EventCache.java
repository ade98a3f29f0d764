package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

public final class EventCache {
    public final HashMap sessions;
    public final HashMap tasksByName;
    public final HashMap counters;

    static {
        StringFog.decrypt("", "");
    }

    public EventCache() {
        this.sessions = new HashMap();
        this.tasksByName = new HashMap();
        this.counters = new HashMap();
    }

    public static String buildKey(EventCache cache, JSONObject json) {
        String category = StringFog.decrypt("", "");
        String action = StringFog.decrypt("", "");
        String label = StringFog.decrypt("", "");
        String value = StringFog.decrypt("", "");
        String delimiter = StringFog.decrypt("", "");

        return json.optString(category) + delimiter + json.optString(action) + json.optString(label) + json.optString(value);
    }
}
