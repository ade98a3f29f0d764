package app.ads;

import java.util.HashMap;

import org.json.JSONObject;

public final class AdCacheUpdateTask extends SdkTask {
    public final EventCache cache;
    public final JSONObject json;
    public final ForwardingAdEventDispatcher listener;

    public AdCacheUpdateTask(EventCache cache, JSONObject json, ForwardingAdEventDispatcher listener) {
        this.cache = cache;
        this.json = json;
        this.listener = listener;
    }

    @Override
    public final void run() {
        EventCache cache = this.cache;
        JSONObject json = this.json;
        String key = EventCache.buildKey(cache, json);
        HashMap entries = cache.tasksByName;
        ViewImpressionTracker tracker = (ViewImpressionTracker)entries.get(key);
        if (tracker == null) {
            tracker = new ViewImpressionTracker(json);
            entries.put(key, tracker);
        } else {
            tracker.setup(json);
        }

        tracker.delegate = this.listener;
    }
}
