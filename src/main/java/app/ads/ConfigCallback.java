package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.ufe98;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import a4.ConfigHolder;
import signin.AccountStore;

public final class ConfigCallback implements ufe98 {
    public final int action;
    public final Object target;

    public ConfigCallback(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    private final void syncConfig() {
        RemoteConfig settings = BaseSingleton.getInstance();
        JSONObject json;
        synchronized (settings) {
            json = (JSONObject) settings.json;
        }
        TokenCache.enabled = json != null && json.optBoolean(settings.tokenCacheKey, false);
        RemoteConfig settings2 = BaseSingleton.getInstance();
        JSONObject json2;
        synchronized (settings2) {
            json2 = (JSONObject) settings2.json;
        }
        Tokenizer.useThreadCache = json2 != null && json2.optBoolean(settings2.threadCacheKey, false);
        ((CacheLoadTask) this.target).loader.providers = BaseSingleton.getInstance().getProviders();
        AdQualityLogger.logDebugAlways(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        CacheStore cacheStore = ((CacheLoadTask) this.target).loader;

        ArrayList arrayList = cacheStore.pendingQueues == null ? new ArrayList() : new ArrayList(cacheStore.pendingQueues);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (cacheStore.shouldFlush(((RequestQueue) obj).entry.key)) {
                arrayList2.add(obj);
            }
        }

        for (Object obj : arrayList2) {
            RequestQueue queue = (RequestQueue) obj;
            String tag = CacheStore.TAG;
            AdQualityLogger.logInfo(tag, tag, HexUtils.finishWithDecrypted(new StringBuilder().append(StringFog.decrypt("", "")).append(queue.entry.name), "", ""), true);
            String key = queue.entry.key;
            HashMap responses;
            synchronized (cacheStore) {
                responses = cacheStore.cachedResponses;
            }
            cacheStore.deliver(key, (JSONObject) responses.get(key));
            ThreadUtils.postToBackground(new CallbackTask(queue));
            ArrayList queues;
            synchronized (cacheStore) {
                queues = cacheStore.pendingQueues;
            }
            queues.remove(queue);
        }
    }

    private final void loadRemoteConfig() {
        InitErrorReporter reporter = ((ServiceHolder) this.target).manager.initListenerNotifier;

        ConfigHolder timeoutPolicy = BaseSingleton.getInstance().timeoutPolicy;
        JSONObject timeoutJson;
        synchronized (timeoutPolicy) {
            timeoutJson = (JSONObject) timeoutPolicy.json;
        }
        long startTime = timeoutJson.optLong(PrefetchTask.KEY_TERTIARY, 0L);
        synchronized (reporter) {
            if (reporter.startTimeMs <= 0L && startTime > 0L) {
                reporter.startTimeMs = startTime;
            }
        }

        ConfigHolder holder = BaseSingleton.getInstance();
        AdLoader loader = ((ServiceHolder) this.target).manager.eventTracker;
        Config2 config = (Config2) holder.defaults;

        String requestName = StringFog.decrypt("", "");
        String requestType = StringFog.decrypt("", "");
        AccountStore callback = new AccountStore(config, 17);

        Request request = new Request(requestName, requestType);
        ConfigCache fetchPolicy = BaseSingleton.getInstance().fetchPolicy;
        JSONObject policyJson;
        synchronized (fetchPolicy) {
            policyJson = (JSONObject) fetchPolicy.json;
        }

        String response;
        if (policyJson.has(fetchPolicy.configKey)) {
            String storedValue = BaseSingleton.getInstance().fetchPolicy.readConfigValue(requestName);
            if (TextUtils.isEmpty(storedValue)) {
                response = null;
            } else {
                request = new CachedRequest(requestName, requestType, storedValue);
                response = loader.fetchCached(request, callback);
            }
        } else {
            response = loader.fetchCached(request, callback);
        }

        if (!TextUtils.isEmpty(response)) {
            try {
                config.settings = new JSONObject(response);
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public final void k() {
        switch (this.action) {
            case 0: {
                ConfigHolder timeoutPolicy = BaseSingleton.getInstance().timeoutPolicy;
                JSONObject json;
                synchronized (timeoutPolicy) {
                    json = (JSONObject) timeoutPolicy.json;
                }
                long timestamp = json.optLong(PrefetchTask.KEY_PRIMARY, 0L);
                TimeSyncTracker tracker = (TimeSyncTracker) this.target;
                if (timestamp == 0L) {
                    tracker.hasSynced = Boolean.FALSE;
                    JSONObject fallbackJson;
                    synchronized (timeoutPolicy) {
                        fallbackJson = (JSONObject) timeoutPolicy.json;
                    }
                    timestamp = fallbackJson.optLong(PrefetchTask.KEY_SECONDARY, 0L);
                    HexUtils.logMessage("", "", null, false);
                } else {
                    tracker.hasSynced = Boolean.TRUE;
                }

                JSONObject baseJson;
                synchronized (timeoutPolicy) {
                    baseJson = (JSONObject) timeoutPolicy.json;
                }
                tracker.localBaseTime = baseJson.optLong(PrefetchTask.KEY_TERTIARY, 0L);
                JSONObject currentJson;
                synchronized (timeoutPolicy) {
                    currentJson = (JSONObject) timeoutPolicy.json;
                }
                tracker.localCurrentTime = currentJson.optLong(PrefetchTask.KEY_SECONDARY, 0L);
                tracker.serverOffset = timestamp - tracker.localBaseTime;
                tracker.clientOffset = timestamp - tracker.localCurrentTime;
                return;
            }
            case 1:
                syncConfig();
                return;
            case 2:
                loadRemoteConfig();
                return;
            case 3: {
                EventTracker tracker2 = (EventTracker) this.target;
                synchronized (tracker2) {
                    tracker2.active = true;
                    tracker2.scheduleReport(true);
                }
                return;
            }
            default: {
                ArrayList pending;
                AdLoader loader = (AdLoader) this.target;
                synchronized (this) {
                    pending = new ArrayList(loader.pending);
                    loader.pending.clear();
                }
                for (Object runnable : pending) {
                    ((Runnable) runnable).run();
                }
                return;
            }
        }
    }
}
