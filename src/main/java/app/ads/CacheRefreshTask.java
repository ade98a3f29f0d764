package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks an ad unit's cache entry as loaded after its config was applied (JsonFlagUpdateTask marks a failed load).
 */
public final class CacheRefreshTask extends BaseTask {
    public final CacheStore store;
    public final RequestQueue adEntry;

    public CacheRefreshTask(CacheStore store, RequestQueue adEntry) {
        this.store = store;
        this.adEntry = adEntry;
    }

    @Override
    public final void execute() throws JSONException {
        final HashMap map;
        // Only the map reference is read under the store lock; the puts below run unlocked.
        synchronized (store) {
            map = store.entries;
        }
        // Throws NullPointerException if no entry was written for this ad unit's id.
        final JSONObject jsonObject = (JSONObject) map.get(adEntry.config.id);
        jsonObject.put(StringFog.decrypt("", ""), false);
        jsonObject.put(StringFog.decrypt("", ""), false);
    }
}
