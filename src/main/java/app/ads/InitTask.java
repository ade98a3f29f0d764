/*
 * Starts initialization: posts a TaskRunner for this task to the main thread, then, when remote
 * config reports the feature disabled, schedules a DelayedStartTask on the main thread, and
 * finally posts a CacheLoadTask with the context and parameters.
 */
package app.ads;

import android.content.Context;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class InitTask extends BaseTask {
    public final CacheStore controller;
    public final ScheduledPostTask listener;
    public final Context context;
    public final LinkedHashMap params;

    public InitTask(CacheStore cacheStore, ScheduledPostTask scheduledPostTask, Context context, LinkedHashMap linkedHashMap) {
        this.controller = cacheStore;
        this.listener = scheduledPostTask;
        this.context = context;
        this.params = linkedHashMap;
    }

    @Override
    public final void run() {
        ThreadUtils.runOnMain(new TaskRunner(this));
        CacheStore controller = this.controller;
        Context context = this.context;
        LinkedHashMap map = this.params;
        boolean enabled;
        synchronized (controller) {
            enabled = BaseSingleton.getInstance().isEnabled();
        }
        if (!enabled) {
            DelayedStartTask delayedStartTask = new DelayedStartTask(controller);
            RemoteConfig settings = BaseSingleton.getInstance();
            JSONObject values;
            synchronized (settings) {
                values = (JSONObject) settings.data;
            }
            // The delay is read from the config data under timeoutKey; optInt falls back to
            // timeoutMillis when the key is absent or not a number.
            ThreadUtils.postToMainDelayed(delayedStartTask, values.optInt(settings.timeoutKey, settings.timeoutMillis));
        }
        ThreadUtils.runOnMain(new CacheLoadTask(controller, context, map));
    }
}
