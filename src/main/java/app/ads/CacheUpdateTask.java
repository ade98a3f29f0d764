package app.ads;

import java.util.HashMap;

import org.json.JSONObject;

public final class CacheUpdateTask extends SdkTask {
    public final EventCache cache;
    public final RequestBuilder listener;
    public final WebViewCallbackDispatcher owner;
    public final LifecycleCallbackAdapter observer;
    public final JSONObject data;

    public CacheUpdateTask(EventCache cache, JSONObject json, RequestBuilder listener, WebViewCallbackDispatcher owner, LifecycleCallbackAdapter observer) {
        this.cache = cache;
        this.data = json;
        this.listener = listener;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void run() {

        EventCache cache = this.cache;
        JSONObject json = this.data;
        String key = EventCache.buildKey(cache, json);
        HashMap map = cache.sessions;
        ActivityLifecycleTracker lifecycleTracker;
        lifecycleTracker = (ActivityLifecycleTracker) map.get(key);
        RequestBuilder listener = this.listener;
        if (lifecycleTracker == null) {
            lifecycleTracker = new ActivityLifecycleTracker(listener);
            lifecycleTracker.started = false;
            lifecycleTracker.resumed = false;
            lifecycleTracker.paused = false;
            lifecycleTracker.stopped = false;
            ActivityLifecycleTracker finalLifecycleTracker = lifecycleTracker;
            JSONObject finalJson = json;
            ActivityTrackerConfig params = new ActivityTrackerConfig(finalJson);
            finalLifecycleTracker.params = params;
            finalLifecycleTracker.config = params;

            ThreadUtils.runOffMain(new TrackerTask(finalLifecycleTracker));
            map.put(key, lifecycleTracker);
        } else {
            lifecycleTracker.listener = listener;
            JSONObject finalJson = json;
            ActivityLifecycleTracker finalLifecycleTracker = lifecycleTracker;

            ActivityTrackerConfig params = new ActivityTrackerConfig(finalJson);
            finalLifecycleTracker.params = params;
            finalLifecycleTracker.config = params;

            ThreadUtils.runOffMain(new TrackerTask(finalLifecycleTracker));
        }

        ActivityLifecycleTracker finalLifecycleTracker;
        finalLifecycleTracker = lifecycleTracker;

        finalLifecycleTracker.owner = this.owner;
        finalLifecycleTracker.activityListener = this.observer;
    }
}
