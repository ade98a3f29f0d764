package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PrefetchTask extends a4.ConfigHolder {
    public static final String KEY_TERTIARY = StringFog.decrypt("", "");
    public static final String KEY_PRIMARY = StringFog.decrypt("", "");
    public static final String KEY_SECONDARY = StringFog.decrypt("", "");
    public static final String KEY_QUATERNARY = StringFog.decrypt("", "");
    public final int timeoutMs = (int) 120000L;
    public final String label = StringFog.decrypt("", "");
    public final String path = StringFog.decrypt("", "");

    public PrefetchTask(Config2 config2) {
        super(10, false);
        this.config = config2;
    }

    public final ArrayList collectEntries() {
        Config2 config2 = (Config2) this.config;
        JSONObject settings = config2.settings;
        String region = config2.region;
        ArrayList entries = new ArrayList<>();
        String tag = JsonSanitizer.TAG;
        JSONArray array = settings.optJSONArray(region);
        if (array != null) {
            entries = JsonSanitizer.toList(array);
        }
        JSONObject payload;
        synchronized (this) {
            payload = (JSONObject) this.payload;
        }
        String key = StringFog.decrypt("", "");
        ArrayList empty = new ArrayList<>();
        JSONArray extraArray = payload.optJSONArray(key);
        entries.addAll(extraArray != null ? JsonSanitizer.toList(extraArray) : empty);
        return entries;
    }
}
