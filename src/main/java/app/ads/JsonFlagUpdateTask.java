package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFlagUpdateTask extends BaseTask {

    public final CacheStore store;
    public final RequestQueue adEntry;

    public JsonFlagUpdateTask(CacheStore store, RequestQueue adEntry) {
        this.store = store;
        this.adEntry = adEntry;
    }

    @Override
    public final void execute() throws JSONException {
        final HashMap map;
        synchronized (store) {
            map = store.entries;
        }

        final JSONObject jsonObject = (JSONObject) map.get(adEntry.config.id);

        // Update flags
        jsonObject.put(StringFog.decrypt("", ""), false);
        jsonObject.put(StringFog.decrypt("", ""), true);
    }
}
