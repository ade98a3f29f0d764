package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import messages.MessageCatalog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import signin.AccountStore;

public final class AdEventHandler {
    public static final String logTag = StringFog.decrypt("", "");

    public static final String adDisplayEvent = StringFog.decrypt("", "");
    public static final String adClickEvent = StringFog.decrypt("", "");
    public static final String adLoadEvent = StringFog.decrypt("", "");
    public static final String adCacheKey = StringFog.decrypt("", "");

    public static final String adIdKey;

    public static final String cacheFlagKey;
    public static final String cacheValueKey;

    public static final String adTypeKey2;

    public static final String cachedFlagKey;

    public static final String sessionKey;

    public static final String impressionKey;
    public static final String clickKey;
    public static final String closeKey;

    public static final String roomDatabaseEvent = StringFog.decrypt("", "");

    public static final String secondaryAdResponseEvent = StringFog.decrypt("", "");

    public androidx.room.SharedStateHolder roomDatabase;
    public JSONObject cachedJson;
    public ActivityLifecycleReporter listener = null;
    public final TypedHolder config;
    public final ScopeContext hub;
    // The handler's scope also goes by these names at its callers.
    public final ScopeContext scope;
    public final ScopeContext source;
    public final CallbackSet callbacks;
    public final NativeCallRouter reflector;
    public com.ironsource.ci handler;
    public final RequestQueue sessionState;
    public final EventCache queue;

    static {
        // The results of the unassigned decrypt calls are discarded.
        StringFog.decrypt("", "");
        adIdKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        cacheFlagKey = StringFog.decrypt("", "");
        cacheValueKey = StringFog.decrypt("", "");
        adTypeKey2 = StringFog.decrypt("", "");
        cachedFlagKey = StringFog.decrypt("", "");
        sessionKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        impressionKey = StringFog.decrypt("", "");
        clickKey = StringFog.decrypt("", "");
        closeKey = StringFog.decrypt("", "");
    }

    public AdEventHandler(RequestQueue sessionState, CallbackSet callbacks, NativeCallRouter reflector, TypedHolder config, ScopeContext rootScope) {
        this.config = config;
        ScopeContext scope = new ScopeContext(new HashMap<>(), rootScope, null, null, true);
        scope.context = this;
        this.hub = scope;
        this.scope = scope;
        this.source = scope;
        ArrayList<String> keys = (ArrayList) config.getAllPrimaryItems();
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String key = it.next();
            this.hub.vars.put(key, null);
        }
        String primaryId = ((AdUnitEntry) config.first).name;
        rootScope.store(this, primaryId);
        this.callbacks = callbacks;
        this.reflector = reflector;
        this.handler = new com.ironsource.ci(this, 21);
        this.sessionState = sessionState;
        this.queue = new EventCache();
    }

    public static JSONObject buildAdInfo(AdEventHandler handler, Activity activity) {
        RequestQueue requestQueue = handler.sessionState;
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.idKey, requestQueue.config.kind);
            json.put(JsonKeys.secondaryKey, requestQueue.config.secondary);
            json.put(JsonKeys.nameKey, requestQueue.prefs.getName());
            json.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException e) {
            AdQualityLogger.logError(logTag, StringFog.decrypt("", ""));
        }
        return json;
    }

    public static void dispatchAd(AdEventHandler handler, String adKey, boolean expectedEnabled, boolean expectedTracking, List<Object> list) {
        AdConfig2 config;
        Throwable error;
        ExpressionNode primaryItem;
        try {
            config = handler.config.findSecondaryItem(adKey);
            if (config == null) {
                return;
            }
            String itemUrl = config.url;
            primaryItem = handler.config.findPrimaryItem(itemUrl);
            if (primaryItem != null) {
                try {
                    if (expectedEnabled == config.enabled && expectedTracking == config.trackingEnabled) {
                        TrackingState manager = TrackingState.getInstance();
                        boolean pendingShutdown;
                        synchronized (manager) {
                            pendingShutdown = manager.isPendingShutdown;
                        }
                        if (pendingShutdown) {
                            String activityName = handler.getActivityName();
                            String message = StringFog.decrypt("", "") + activityName;
                            AdQualityLogger.logInfo(message, message, adKey, false);
                        }
                        ScopeContext hub = handler.hub;
                        primaryItem.invoke(hub, hub.root, handler, list);
                        return;
                    }
                    return;
                } catch (Throwable error2) {
                    error = error2;
                }
            } else {
                try {
                    new TextRequest(handler, null, itemUrl, StringFog.decrypt("", "") + adKey, 1).report(handler.getActivityName());
                    return;
                } catch (Throwable error3) {
                    error = error3;
                }
            }
        } catch (Throwable error4) {
            error = error4;
            SdkLogger.logError(handler.getActivityName(), MessageCatalog.format("ajkCa+k/4nZBLxxt9XiqclkuHnC7\n", "L0twBJsfihc=\n", adKey), error, null);
            return;
        }
        SdkLogger.logError(handler.getActivityName(), MessageCatalog.format("ajkCa+k/4nZBLxxt9XiqclkuHnC7\n", "L0twBJsfihc=\n", adKey), error, null);
    }

    public static boolean matchesActivity(AdEventHandler handler, Activity activity, ArrayList<String> list) {
        return list.isEmpty() || list.contains(activity.getClass().getName());
    }

    public final String getActivityName() {
        StringBuilder builder = new StringBuilder();
        MessageCatalog.appendTo(this.sessionState.config.prefix, "2g==\n", "9WokTh+p7VQ=\n", builder);
        return builder.append(((AdUnitEntry) this.config.first).name).toString();
    }

    public final String resolveClassName(String shortName) {
        String fullName = shortName.substring(0, shortName.length() - StringFog.decrypt("", "").length());
        NativeCallRouter reflector = this.reflector;
        Class<?> cls = null;
        try {
            // The loading method depends on the runtime name of class z.
            if (z.class.getName().equals("k9.z")) {
                cls = reflector.loadClass(fullName, false);
            } else {
                cls = reflector.findClass(fullName);
            }
        } catch (Throwable ignored) {
        }
        if (cls != null) {
            return cls.getName();
        }
        return null;
    }

    public final ArrayList<String> resolveClassNames(List<String> names) {
        ArrayList<String> result = new ArrayList<>();
        Iterator<String> iterator = names.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            String className = StringFog.decrypt("", "");
            if (name.endsWith(className)) {
                String resolved = this.resolveClassName(name);
                if (resolved != null) {
                    result.add(resolved);
                }
            } else {
                result.add(name);
            }
        }
        return result;
    }

    public final JSONObject buildBaseParams() {
        RequestQueue requestQueue = this.sessionState;
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.idKey, requestQueue.config.kind);
            json.put(JsonKeys.nameKey, requestQueue.prefs.getName());
            json.put(JsonKeys.secondaryKey, requestQueue.config.secondary);
        } catch (JSONException e) {
            AdQualityLogger.logError(logTag, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        return json;
    }

    public final JSONObject applyCacheData(JSONObject json) {
        String str = adTypeKey2;
        String typeKey = json.optString(str);
        json.remove(str);
        str = cacheFlagKey;

        if (json.optBoolean(str)) {
            RequestQueue requestQueue = this.sessionState;
            EventParams cacheData;
            synchronized (requestQueue) {
                cacheData = requestQueue.cachedData;
            }
            if (cacheData != null) {
                if (!TextUtils.isEmpty(cacheData.id)) {
                    String cacheKey = cacheFlagKey;
                    json.remove(cacheKey);
                    try {
                        json.put(cacheValueKey, typeKey + cacheData.id);
                    } catch (JSONException ignored) {
                    }
                }
                if (cacheData.enabled) {
                    try {
                        String cacheFlagKeyStr = cachedFlagKey;
                        json.put(cacheFlagKeyStr, true);
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = json.opt(key);
            if (value instanceof String) {
                String className = StringFog.decrypt("", "");
                String text = (String) value;
                if (text.endsWith(className)) {
                    String resolved = this.resolveClassName(text);
                    if (resolved == null) {
                        String activityName = getActivityName();
                        StringBuilder builder = new StringBuilder();
                        z.appendText("", "", text, builder);
                        String message = z.buildWith(builder, "", "");
                        String tag = z.buildText("", "", activityName, new StringBuilder());
                        AdQualityLogger.logInfo(tag, tag, message, false);
                        return null;
                    }
                    try {
                        json.put(key, resolved);
                    } catch (JSONException ignored) {
                    }
                }
            } else if (value instanceof JSONArray) {
                try {
                    ArrayList<String> resolvedArray = this.resolveClassNames(JsonSanitizer.toList((JSONArray) value));
                    json.put(key, new JSONArray(resolvedArray));
                } catch (JSONException ignored) {
                }
            }
        }
        return json;
    }

    public final void handleEvent(String eventType, ActionItem result) {
        JSONObject dataJson = this.applyCacheData(result.json);
        if (dataJson != null && dataJson.has(StringFog.decrypt("", ""))) {
            String statusKey = StringFog.decrypt("", "");
            String key = null;
            ActivityState state = ActivityState.fromString(dataJson.optString(statusKey, null));
            int hashCode = eventType.hashCode();
            int index = -1;
            switch (hashCode) {
                case -1655966961:
                    if (eventType.equals(adDisplayEvent)) {
                        index = 0;
                    }
                    break;
                case -787751952:
                    if (eventType.equals(adLoadEvent)) {
                        index = 2;
                    }
                    break;
                case 3619493:
                    if (eventType.equals(adClickEvent)) {
                        index = 1;
                    }
                    break;
            }
            if (index == 0) {
                key = dataJson.optString(impressionKey, null);
            } else if (index == 1) {
                key = dataJson.optString(clickKey, null);
            } else if (index == 2) {
                key = dataJson.optString(closeKey, null);
            }
            if (state != null) {
                ActivityConfigManager manager = ActivityConfigManager.getInstance();
                synchronized (manager) {
                    manager.mainHandler.post(new MapPutTask(manager, key, state));
                }
            }
        }
    }

    public final void notifyListeners(String action, JSONObject params) {
        boolean isDisplay = action.equals(StringFog.decrypt("", ""));
        RequestQueue requestQueue = this.sessionState;
        if (isDisplay) {
            EventReporter tracker = requestQueue.tracker;
            int adType = params.optInt(JsonKeys.typeKey);
            AccountStore listener = tracker.config;
            if (listener != null) {
                listener.adDisplayed(params.optString(JsonKeys.idKey), ISAdQualityAdType.fromInt(adType));
            }
        } else if (action.equals(StringFog.decrypt("", ""))) {
            AccountStore listener = requestQueue.tracker.config;
            if (listener != null) {
                listener.adClosed(params.optString(JsonKeys.idKey), ISAdQualityAdType.fromInt(params.optInt(JsonKeys.typeKey)));
            }
        }
        JSONObject baseParams = this.buildBaseParams();
        JsonSanitizer.mergeInto(baseParams, params, false);
        JSONObject sanitized = JsonSanitizer.copyWithout(baseParams, false);
        if (action.equals(JsonKeys.labelKey)) {
            EventReporter tracker = requestQueue.tracker;
            String str = EventReporter.keyLabel;
            tracker.handler.post(new ConfigSendTask(tracker, str, sanitized));
        } else if (action.equals(JsonKeys.valueKey)) {
            EventReporter tracker = requestQueue.tracker;
            String valueKey = EventReporter.keyValue;
            tracker.handler.post(new ConfigSendTask(tracker, valueKey, sanitized));
        } else if (action.equals(JsonKeys.actionKey)) {
            EventReporter tracker = requestQueue.tracker;
            tracker.handler.post(new ConfigSendTask(tracker, EventReporter.keyAction, sanitized));
        } else if (action.equals(JsonKeys.categoryKey)) {
            EventReporter tracker = requestQueue.tracker;
            String categoryKey = EventReporter.keyCategory;
            tracker.handler.post(new ConfigSendTask(tracker, categoryKey, sanitized));
        } else if (action.equals(JsonKeys.timestampKey)) {
            EventReporter tracker = requestQueue.tracker;
            String timestampKey = EventReporter.keyTimestamp;
            tracker.handler.post(new ConfigSendTask(tracker, timestampKey, sanitized));
        } else if (action.equals(JsonKeys.detailKey)) {
            EventReporter tracker = requestQueue.tracker;
            String detailKey = EventReporter.keyDetail;
            tracker.handler.post(new ConfigSendTask(tracker, detailKey, sanitized));
        } else if (action.equals(JsonKeys.sourceKey)) {
            EventReporter tracker = requestQueue.tracker;
            String sourceKey = EventReporter.keySource;
            tracker.handler.post(new ConfigSendTask(tracker, sourceKey, sanitized));
        } else {
            EventReporter tracker = requestQueue.tracker;
            tracker.handler.post(new ConfigSendTask(tracker, action, params));
        }
    }
}
