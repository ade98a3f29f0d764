package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ScheduledRetryTask extends SdkTask {
    public final QueryIntTask manager;
    public final int attempt;

    public ScheduledRetryTask(QueryIntTask manager, int i) {
        this.manager = manager;
        this.attempt = i;
    }

    @Override
    public final void execute() {
        Cache cache = this.manager.cache;
        int i = this.attempt;
        PrefetchTask state = ((EventTracker) cache.tracker).getSessionState();
        JSONObject jSONObject = null;
        if (state != null) {
            synchronized (state) {
                jSONObject = ((Config2) state.config).settings;
            }
        }
        String decrypt = StringFog.decrypt("", "");
        int i2;
        if (jSONObject != null && i >= jSONObject.optInt(decrypt, 40)) {
            i2 = 0;
        } else {
            EventTracker tracker = (EventTracker) cache.tracker;
            if (tracker.getSessionState() == null || !BaseSingleton.getInstance().isEnabled()) {
                i2 = 100;
            } else {
                PrefetchTask prefetchTask = tracker.getSessionState();
                JSONObject config;
                synchronized (prefetchTask) {
                    config = ((Config2) prefetchTask.config).settings;
                }
                i2 = config.optInt(StringFog.decrypt("", ""), prefetchTask.timeoutMs);
            }
        }
        EventTracker tracker2 = (EventTracker) cache.tracker;
        tracker2.handler.removeCallbacksAndMessages(null);
        tracker2.handler.postDelayed(() -> EventTracker.sendStartupReport(tracker2), i2);
    }
}
