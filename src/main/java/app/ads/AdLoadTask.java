package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.network.AdNetworkRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdLoadTask extends SdkTask {
    public final String adUnitId;
    public final CacheStore owner;
    public final RequestQueue session;

    public AdLoadTask(CacheStore owner, RequestQueue session, String adUnitId) {
        this.owner = owner;
        this.session = session;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        RequestQueue requestQueue = this.session;
        AdUnitConfig adUnitConfig = requestQueue.config;
        if (adUnitConfig.adSet == null) {
            JSONObject adSetJson = adUnitConfig.json.optJSONObject(AdUnitConfig.secondaryKey);
            adUnitConfig.adSet = new EventParams(adSetJson);
        }
        EventParams eventParams = adUnitConfig.adSet;
        if (eventParams != null) {
            synchronized (requestQueue) {
                requestQueue.cachedData = eventParams;
            }
            if (requestQueue.prefs.isJavaBridge()) {
                LoggerConfig.instance = eventParams;
            }
        }
        RequestQueue requestQueue2 = this.session;
        requestQueue2.config.getBidMap().store(requestQueue2.prefs, StringFog.decrypt("", ""));
        RequestQueue requestQueue3 = this.session;
        Iterator it = requestQueue3.config.getAdUnitMap().keySet().iterator();
        while (it.hasNext()) {
            AdUnitEntry adUnitEntry = (AdUnitEntry) requestQueue3.config.getAdUnitMap().get((String) it.next());
            if (!adUnitEntry.disabled) {
                TypedHolder typedHolder = requestQueue3.buildChain(adUnitEntry);
                StorageBackend storageBackend = requestQueue3.storage;
                NativeCallRouter nativeCallRouter = requestQueue3.prefs;
                requestQueue3.pending.add(new AdEventHandler(requestQueue3, storageBackend, nativeCallRouter, typedHolder, requestQueue3.config.getBidMap()));
            }
        }
        synchronized (requestQueue3) {
            if (requestQueue3.prefs.isFullscreenBridge()) {
                Iterator it2 = requestQueue3.snapshotPending().iterator();
                while (it2.hasNext()) {
                    AdEventHandler adEventHandler = (AdEventHandler) it2.next();
                    requestQueue3.config.getBidMap().parent.store(adEventHandler, ((AdUnitEntry) adEventHandler.config.first).name);
                }
            }
        }
        Iterator it3 = requestQueue3.snapshotPending().iterator();
        while (it3.hasNext()) {
            AdEventHandler adEventHandler2 = (AdEventHandler) it3.next();
            Iterator it4 = adEventHandler2.config.getAllSecondaryItems().iterator();
            while (it4.hasNext()) {
                ActionItem actionItem = (ActionItem) it4.next();
                RemoteConfig configInstance = BaseSingleton.getInstance();
                RequestBuilder requestBuilder = null;
                // Lazily parse the excluded ad types from the config JSON
                if (configInstance.excludedAdTypes == null) {
                    JSONObject configJson;
                    synchronized (configInstance) {
                        configJson = (JSONObject) configInstance.data;
                    }
                    JSONArray adTypesArray = configJson.optJSONArray(configInstance.excludedAdTypesKey);
                    ArrayList parsedTypes;
                    if (adTypesArray != null) {
                        parsedTypes = new ArrayList();
                        for (int index = 0; index < adTypesArray.length(); index++) {
                            ISAdQualityAdType type = ISAdQualityAdType.fromInt(adTypesArray.optInt(index));
                            if (type != null) {
                                parsedTypes.add(type);
                            }
                        }
                    } else {
                        parsedTypes = null;
                    }
                    configInstance.excludedAdTypes = parsedTypes;
                }
                List excludedTypes = configInstance.excludedAdTypes;
                ISAdQualityAdType adType = actionItem.adType;
                if (excludedTypes == null || adType == ISAdQualityAdType.UNKNOWN || !excludedTypes.contains(adType)) {
                    String action = actionItem.action;
                    switch (action.hashCode()) {
                        case -1655966961:
                            if (action.equals(AdEventHandler.adDisplayEvent)) {
                                JSONObject displayJson = adEventHandler2.applyCacheData(actionItem.json);
                                if (displayJson != null) {
                                    String targetName = actionItem.targetName;
                                    if (!TextUtils.isEmpty(targetName)) {
                                        ExpressionNode primaryItem;
                                        if (targetName != null) {
                                            primaryItem = adEventHandler2.config.findPrimaryItem(targetName);
                                        } else {
                                            primaryItem = null;
                                        }
                                        if (primaryItem != null) {
                                            requestBuilder = new RequestBuilder(false, adEventHandler2, primaryItem, targetName);
                                        } else {
                                            String activityName = adEventHandler2.getActivityName();
                                            StringBuilder builder = new StringBuilder();
                                            ArgUtils.appendDecrypted("", "", targetName, builder);
                                            SdkLogger.logError(activityName, ArgUtils.buildDecrypted(builder, "", ""), null, null);
                                        }
                                    }
                                    WebViewCommandHandler webViewCommandHandler = new WebViewCommandHandler(adEventHandler2, false);
                                    WebViewCommandHandler webViewCommandHandler2 = new WebViewCommandHandler(adEventHandler2, true);
                                    EventCache eventCache = adEventHandler2.queue;
                                    WebViewCallbackDispatcher webViewCallbackDispatcher = new WebViewCallbackDispatcher(webViewCommandHandler2, webViewCommandHandler);
                                    LifecycleCallbackAdapter lifecycleCallbackAdapter = new LifecycleCallbackAdapter(adEventHandler2, 3);
                                    ThreadUtils.runOnMain(new CacheUpdateTask(eventCache, displayJson, requestBuilder, webViewCallbackDispatcher, lifecycleCallbackAdapter));
                                }
                                adEventHandler2.handleEvent(AdEventHandler.adDisplayEvent, actionItem);
                            }
                            break;
                        case 3619493:
                            if (action.equals(AdEventHandler.adClickEvent)) {
                                JSONObject clickJson = adEventHandler2.applyCacheData(actionItem.json);
                                if (clickJson != null) {
                                    String secondaryName = actionItem.secondaryName;
                                    ActivityEventHandler activityEventHandler = new ActivityEventHandler(adEventHandler2, true);
                                    ActivityEventHandler activityEventHandler2 = new ActivityEventHandler(adEventHandler2, false);
                                    if (!TextUtils.isEmpty(secondaryName)) {
                                        ExpressionNode primaryItem2;
                                        if (secondaryName != null) {
                                            primaryItem2 = adEventHandler2.config.findPrimaryItem(secondaryName);
                                        } else {
                                            primaryItem2 = null;
                                        }
                                        if (primaryItem2 != null) {
                                            com.google.firebase.iid.e_2 clickTarget = new com.google.firebase.iid.e_2(adEventHandler2, primaryItem2, 24, false);
                                            EventCache eventCache2 = adEventHandler2.queue;
                                            TrackingAdListener trackingAdListener = new TrackingAdListener(activityEventHandler, activityEventHandler2);
                                            ThreadUtils.runOnMain(new SendEventTask(eventCache2, clickJson, clickTarget, trackingAdListener));
                                        } else {
                                            String activityName2 = adEventHandler2.getActivityName();
                                            StringBuilder builder2 = new StringBuilder();
                                            ArgUtils.appendDecrypted("", "", secondaryName, builder2);
                                            SdkLogger.logError(activityName2, ArgUtils.buildDecrypted(builder2, "", ""), null, null);
                                        }
                                    } else {
                                        EventCache eventCache3 = adEventHandler2.queue;
                                        TrackingAdListener trackingAdListener2 = new TrackingAdListener(activityEventHandler, activityEventHandler2);
                                        ThreadUtils.runOnMain(new SendEventTask(eventCache3, clickJson, null, trackingAdListener2));
                                    }
                                }
                                adEventHandler2.handleEvent(AdEventHandler.adClickEvent, actionItem);
                            }
                            break;
                        case 1144592183:
                            if (action.equals(AdEventHandler.roomDatabaseEvent)) {
                                com.ironsource.sdk.controller.n0_2 databaseCallback = new com.ironsource.sdk.controller.n0_2(adEventHandler2, adEventHandler2.resolveClassNames(actionItem.params), 24, false);
                                adEventHandler2.roomDatabase = new androidx.room.SharedStateHolder(databaseCallback);
                            }
                            break;
                        case -787751952:
                            if (action.equals(AdEventHandler.adLoadEvent)) {
                                JSONObject loadJson = adEventHandler2.applyCacheData(actionItem.json);
                                if (loadJson != null) {
                                    WebViewEventBridge webViewEventBridge = new WebViewEventBridge(adEventHandler2, false);
                                    WebViewEventBridge webViewEventBridge2 = new WebViewEventBridge(adEventHandler2, true);
                                    EventCache eventCache4 = adEventHandler2.queue;
                                    ForwardingAdEventDispatcher forwardingAdEventDispatcher = new ForwardingAdEventDispatcher(webViewEventBridge2, webViewEventBridge);
                                    ThreadUtils.runOnMain(new AdCacheUpdateTask(eventCache4, loadJson, forwardingAdEventDispatcher));
                                }
                                adEventHandler2.handleEvent(AdEventHandler.adLoadEvent, actionItem);
                            }
                            break;
                        case -1825565413:
                            if (action.equals(AdEventHandler.secondaryAdResponseEvent) && adEventHandler2.listener == null) {
                                adEventHandler2.listener = new ActivityLifecycleReporter(adEventHandler2, adEventHandler2.resolveClassNames(actionItem.params));
                                ActivityTracker activityTrackerInstance = ActivityTracker.getInstance();
                                ActivityLifecycleReporter activityLifecycleReporter = adEventHandler2.listener;
                                synchronized (activityTrackerInstance) {
                                    activityTrackerInstance.callbacks.add(activityLifecycleReporter);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            String decrypt = StringFog.decrypt("", "");
            ArrayList arrayList = new ArrayList();
            ThreadUtils.runOffMain(new DeferredInvokeTask(adEventHandler2, decrypt, arrayList));
            ThreadUtils.runOnMain(new DeferredCallbackTask(adEventHandler2, decrypt, arrayList));
            DeferredHandlerCallTask deferredHandlerCallTask = new DeferredHandlerCallTask(adEventHandler2, decrypt, arrayList);
            try {
                ThreadUtils.postToMain(new TaskAction(deferredHandlerCallTask));
            } catch (Throwable ignored) {
            }
        }
        CacheStore cacheStore = this.owner;
        RequestQueue requestQueue4 = this.session;
        ThreadUtils.runOnMain(new CacheRefreshTask(cacheStore, requestQueue4));
        AdNetworkRegistry adNetworkRegistry = this.owner.networkRegistry;
        if (adNetworkRegistry != null) {
            String str = this.adUnitId;
            AdEventState adEventState = AdEventState.DEFAULT;
            ThreadUtils.runOnMain(new DeferredUpdateTask(adNetworkRegistry, str, adEventState));
        }
        AdQualityLogger.logDebugAlways(StringFog.decrypt("", ""), this.session.config.placement + StringFog.decrypt("", ""));
    }

    @Override
    public final void onError(Throwable error) {
        CacheStore cacheStore = this.owner;
        RequestQueue requestQueue = this.session;
        ThreadUtils.runOnMain(new JsonFlagUpdateTask(cacheStore, requestQueue));
        AdNetworkRegistry adNetworkRegistry = this.owner.networkRegistry;
        if (adNetworkRegistry != null) {
            String str = this.adUnitId;
            AdLogLevel adErrorState = AdLogLevel.DEFAULT;
            ThreadUtils.runOnMain(new StatusChangeTask(adNetworkRegistry, str, adErrorState));
        }
        ArgUtils.scheduleWithExecutor(StringFog.decrypt("", ""),
                ArgUtils.buildDecrypted(new StringBuilder().append(StringFog.decrypt("", "")).append(this.session.config.placement), "", ""),
                error, true, true, true);
        AdQualityLogger.logErrorAlways(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.session.config.placement + StringFog.decrypt("", ""));
    }
}
