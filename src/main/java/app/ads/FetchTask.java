/*
 * Requests an ad for one placement and ad id from each activity provider in the list, through the
 * CacheStore. Every loadAd call in a run shares one AdCallback built from a fresh AtomicBoolean
 * and the DeferredCheckTask, so all providers report into one callback. A throwable during the
 * loop posts a status change to the registry, records the root cause's text under the placement in
 * the store's error map, and reports the failure.
 */
package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.network.AdNetworkRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FetchTask extends BaseTask {
    public final CacheStore controller;
    public final String adId;
    public final Context context;
    public final String placement;
    public final List listeners;
    public final DeferredCheckTask callback;

    public FetchTask(CacheStore cacheStore, String str, Context context, String str2, List list, DeferredCheckTask deferredCheckTask) {
        this.controller = cacheStore;
        this.adId = str;
        this.context = context;
        this.placement = str2;
        this.listeners = list;
        this.callback = deferredCheckTask;
    }

    @Override
    public final void run() {
        AdQualityLogger.logDebugAlways(StringFog.decrypt("", ""),
                StringFog.decrypt("", "") + this.adId);
        try {
            CacheStore cacheStore = this.controller;
            Context context = this.context;
            String str = this.placement;
            String str2 = this.adId;
            List list = this.listeners;
            DeferredCheckTask deferredCheckTask = this.callback;
            // Created per run, so separate runs never share the handled flag.
            AtomicBoolean handled = new AtomicBoolean(false);
            AdCallback adCallback = new AdCallback(handled, deferredCheckTask);
            for (ActivityProvider provider : (List<ActivityProvider>) list) {
                cacheStore.loadAd(context, str, str2, provider, adCallback);
            }
        } catch (Throwable th) {
            AdNetworkRegistry registry = this.controller.registry;
            if (registry != null) {
                String adId = this.adId;
                AdLogLevel state = AdLogLevel.DEFAULT;
                // The status change is posted to the main thread and skipped when the store has no
                // registry.
                ThreadUtils.runOnMain(new StatusChangeTask(registry, adId, state));
            }
            CacheStore cacheStore2 = this.controller;
            HashMap errors;
            // Only reading the map reference is locked; the put below happens outside the lock.
            synchronized (cacheStore2) {
                errors = cacheStore2.errors;
            }
            String placement = this.placement;
            // record the innermost cause
            Throwable rootCause;
            for (rootCause = th; rootCause.getCause() != null; rootCause = rootCause.getCause()) {}
            // E.g. a wrapper exception caused by an IOException stores the IOException's text; a
            // later failure for the same placement overwrites the entry.
            errors.put(placement, rootCause.toString());
            ArgUtils.reportFailure(StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") + this.adId, th, true,
                    true, false);
        }
    }
}
