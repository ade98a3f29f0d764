/*
 * Loads one ad unit for one activity provider. The run stops early when the store is shut down,
 * the unit is null, the provider is already pending, or no registry exists. It posts a report
 * filler, fires the load callback in the background depending on the unit's enabled state before
 * and after setup, and hands off to ConfigLoadTask if the SDK version compares below the unit's
 * resolved value. Otherwise it logs the URL, installs three value accessors on the native call
 * router, posts status and quality-check tasks, and adds the provider to pending unless the unit's
 * id is in flight.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.network.AdNetworkRegistry;

import java.util.ArrayList;

public final class LoadTask extends BaseTask {
    public final CacheStore controller;
    public final RequestQueue adUnit;
    public final ActivityProvider listener;
    public final String requestId;
    public final boolean isDebug;
    public final AdCallback loadCallback;
    public final String adUrl;
    public final NativeCallRouter webViewHolder;

    public LoadTask(CacheStore cacheStore, RequestQueue requestQueue, ActivityProvider activityProvider, String str, boolean z, AdCallback adCallback, String str2, NativeCallRouter nativeCallRouter) {
        this.controller = cacheStore;
        this.adUnit = requestQueue;
        this.listener = activityProvider;
        this.requestId = str;
        this.isDebug = z;
        this.loadCallback = adCallback;
        this.adUrl = str2;
        this.webViewHolder = nativeCallRouter;
    }

    @Override
    public final void run() {
        if (this.controller.shutdown.get() || this.adUnit == null) {
            return;
        }
        CacheStore pendingOwner = this.controller;
        ArrayList pending;
        synchronized (pendingOwner) {
            pending = pendingOwner.pending;
        }
        // A provider already in the pending list ends the task before anything is posted.
        if (pending.contains(this.listener)) {
            return;
        }
        AdNetworkRegistry registry = this.controller.registry;
        if (registry == null) {
            return;
        }
        ThreadUtils.runOnMain(new ReportFiller(registry, this.requestId, this.adUnit, this.isDebug));
        RequestQueue firstQueue = this.adUnit;
        boolean enabledBefore;
        synchronized (firstQueue) {
            enabledBefore = firstQueue.state.isEnabled();
        }
        // Fires only when disabled here; the later check fires only when enabled, so a state
        // unchanged between the two checks posts the callback exactly once.
        if (!enabledBefore && this.loadCallback != null) {
            ThreadUtils.postToBackground(this.loadCallback);
        }
        String strResolveMatchingValue = this.adUnit.resolveMatchingValue();
        // A negative comparison of the SDK version against the resolved value moves the work to
        // ConfigLoadTask and ends this run.
        if (strResolveMatchingValue != null && ArgUtils.compareVersions(IronSourceAdQuality.getSDKVersion(), strResolveMatchingValue) < 0) {
            ThreadUtils.runOnMain(new ConfigLoadTask(this));
            return;
        }
        String logTag = StringFog.decrypt("", "");
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        j7.FogStrings.appendDecrypted(this.adUrl, "", "", builder);
        String suffixData;
        String suffixKey;
        // The log message ends with one of two fixed suffixes chosen by isDebug.
        if (this.isDebug) {
            suffixData = "lARXCxd7jtA=\n";
            suffixKey = "vGc2aH8e6vk=\n";
        } else {
            suffixData = "I99W/pUzK74i\n";
            suffixKey = "C7kzivZbTto=\n";
        }
        String message = builder.append(StringFog.decrypt(suffixData, suffixKey)).toString();
        String tag = ArgUtils.appendDecrypted("", "", logTag, new StringBuilder());
        AdQualityLogger.logInfo(tag, tag, message, false);
        NativeCallRouter nativeCallRouter = this.webViewHolder;
        // The router's handler map is replaced by createHandlerMap's result before the three
        // entries are put, so earlier entries in the old map are not carried over.
        nativeCallRouter.handlers = nativeCallRouter.createHandlerMap();
        // Each key gets a ValueAccessor with its own integer: 2 for the request key, 1 for
        // confirm, 0 for result.
        nativeCallRouter.handlers.put(NativeCallRouter.REQUEST_KEY, new ValueAccessor(nativeCallRouter, 2));
        nativeCallRouter.handlers.put(NativeCallRouter.CONFIRM_KEY, new ValueAccessor(nativeCallRouter, 1));
        nativeCallRouter.handlers.put(NativeCallRouter.RESULT_KEY, new ValueAccessor(nativeCallRouter, 0));
        RequestQueue secondQueue = this.adUnit;
        boolean enabledAfter;
        synchronized (secondQueue) {
            enabledAfter = secondQueue.state.isEnabled();
        }
        if (enabledAfter && this.loadCallback != null) {
            ThreadUtils.postToBackground(this.loadCallback);
        }
        TrackingState manager = TrackingState.getInstance();
        boolean isShutdown;
        synchronized (manager) {
            isShutdown = manager.isShutdown;
        }
        // A shut-down tracking state ends the run here, so neither the quality check nor the
        // pending entry happens.
        if (isShutdown) {
            return;
        }
        CacheStore cacheStore = this.controller;
        RequestQueue requestQueue = this.adUnit;
        String str = this.adUrl;
        // Both posts need the store's registry; without it they are skipped but the pending step
        // below still runs.
        if (!cacheStore.shutdown.get()) {
            String strId = requestQueue.config.id;
            AdNetworkRegistry storeRegistry = cacheStore.registry;
            if (storeRegistry != null) {
                AdEventState state = AdEventState.DEFAULT;
                ThreadUtils.runOnMain(new DeferredUpdateTask(storeRegistry, strId, state));
                ThreadUtils.runOnMain(new AdQualityCheckTask(cacheStore, requestQueue, strId, str));
            }
        }
        // A unit whose id is in flight is not added to pending, so a later LoadTask for the same
        // provider passes the pending check again.
        if (this.controller.isInFlight(this.adUnit.config.id)) {
            return;
        }
        CacheStore pendingStore = this.controller;
        ArrayList pendingList;
        synchronized (pendingStore) {
            pendingList = pendingStore.pending;
        }
        pendingList.add(this.listener);
    }
}
