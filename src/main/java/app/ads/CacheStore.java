package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.network.AdNetworkRegistry;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * The ad-quality session controller ("AdManager"): owns the ad units being loaded (pending, pendingQueues), the
 * per-network entries and errors, the session variables and the init listener, and the one stop flag that its
 * tasks read under four names (shutdown, shutDown, disabled, stopped). Written from its callers.
 */
public class CacheStore {
    public static final String TAG = "CacheStore";
    /** The version text that means "no version": hidden in the SDK, kept hidden. */
    public static final String NONE_VALUE = StringFog.decrypt("", "");

    /** The listener slot of the session's callbacks (ServiceHolder sets the public ad listener here). */
    public static final class Callbacks {
        public volatile ISAdQualityAdListener listener;
    }

    public final AdLoader loader;
    public final EventTracker requestSender;
    public final String adSource;
    public final AdNetworkRegistry registry;
    public final AdNetworkRegistry networkRegistry;
    public final EventReporter eventReporter;
    public final Callbacks callbacks = new Callbacks();

    public final AtomicBoolean shutdown = new AtomicBoolean(false);
    public final AtomicBoolean shutDown = shutdown;
    public final AtomicBoolean disabled = shutdown;
    public final AtomicBoolean stopped = shutdown;

    public InitCallback initCallback;
    public ISAdQualityInitListener initListener;
    public ScopeContext config;
    public StorageBackend storage;
    public HashMap providers;
    public String pageKey;
    public boolean initialized;

    public ArrayList pending = new ArrayList();
    public ArrayList pendingQueues = new ArrayList();
    public HashMap<String, JSONObject> entries = new HashMap<>();
    public HashMap errors = new HashMap();
    public HashMap sessionVars = new HashMap();
    public HashMap levelDescriptions = new HashMap();
    public HashMap remoteConfigs = new HashMap();
    public HashMap cachedResponses = new HashMap();
    private final HashMap<String, Long> inFlight = new HashMap<>();

    public CacheStore(AdLoader loader, EventTracker requestSender, String adSource, AdNetworkRegistry registry, InitCallback initCallback) {
        this.loader = loader;
        this.requestSender = requestSender;
        this.adSource = adSource;
        this.registry = registry;
        this.networkRegistry = registry;
        this.initCallback = initCallback;
        this.initListener = initCallback;
        this.pageKey = adSource;
        this.eventReporter = new EventReporter(new Handler(Looper.getMainLooper()), requestSender);
    }

    /** Ends the session: sets the stop flag and drops what is queued. */
    public final synchronized void clear() {
        shutdown.set(true);
        pending.clear();
        pendingQueues.clear();
        cachedResponses.clear();
        inFlight.clear();
    }

    public final synchronized boolean isPending(String adUnitId) {
        return entries.containsKey(adUnitId) || inFlight.containsKey(adUnitId);
    }

    /** True while the ad unit is loading; marks it as loading otherwise. */
    public final synchronized boolean isInFlight(String adUnitId) {
        if (adUnitId == null) {
            return false;
        }
        if (inFlight.containsKey(adUnitId)) {
            return true;
        }
        inFlight.put(adUnitId, System.currentTimeMillis());
        return false;
    }

    /** A queued ad unit is flushed once a response for its key has been cached. */
    public final synchronized boolean shouldFlush(String key) {
        return key != null && cachedResponses.containsKey(key);
    }

    /** Hands a cached response to the ad unit it was fetched for, then forgets it. */
    public final synchronized void deliver(String key, JSONObject response) {
        if (key == null) {
            return;
        }
        cachedResponses.remove(key);
        inFlight.remove(key);
        if (response != null) {
            remoteConfigs.put(key, response);
        }
    }

    public final synchronized void writeEntry(String key, JSONObject entry) {
        if (key == null || entry == null) {
            return;
        }
        try {
            entry.put(key, pageKey);
        } catch (JSONException ignored) {
        }
        entries.put(key, entry);
    }

    /** The session's state as the connection report carries it: entries and errors by network. */
    public final synchronized JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, JSONObject> e : entries.entrySet()) {
                json.put(e.getKey(), e.getValue());
            }
            for (Object o : errors.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                json.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    public final JSONObject getConfigJson() {
        return toJson();
    }

    public final boolean isChainEnabled() {
        HashMap p = providers;
        return p != null && p.size() > 1;
    }

    /** Sends each payload as one event of the given type through the session's event tracker. */
    public final void sendEvent(String eventType, List payloads) {
        if (shutdown.get() || requestSender == null || payloads == null) {
            return;
        }
        for (Object payload : payloads) {
            JSONObject data = payload instanceof JSONObject ? (JSONObject) payload : new JSONObject();
            requestSender.trackEvent(eventType, data, null, null);
        }
    }

    public final void report(String eventType, List payloads) {
        sendEvent(eventType, payloads);
    }

    /** Loads each network of the config map in turn: one page task per key. */
    public final void load(Context context, LinkedHashMap configMap, StateCheckTask callback) {
        if (shutdown.get() || configMap == null) {
            return;
        }
        for (Object key : new ArrayList(configMap.keySet())) {
            String adKey = String.valueOf(key);
            synchronized (this) {
                if (entries.containsKey(adKey)) {
                    continue;
                }
            }
            Object value = configMap.get(key);
            List list = value instanceof List ? (List) value : Collections.emptyList();
            ThreadUtils.postToBackground(new PageLoadTask(this, adKey, context, adKey, list, configMap, callback));
        }
    }

    public final void flush(Context context, LinkedHashMap configMap, StateCheckTask callback) {
        synchronized (this) {
            entries.clear();
        }
        load(context, configMap, callback);
    }

    /** Probes one network module; an absent module is recorded as an error of its url. */
    public final void load(Context context, String url, String key, ActivityProvider adapter, SdkTask callback) throws ClassNotFoundException {
        if (shutdown.get()) {
            return;
        }
        adapter.getActivityClass();
        synchronized (this) {
            errors.remove(url);
        }
        if (callback != null) {
            ThreadUtils.postToBackground(callback);
        }
    }

    /** Loads the ad of one provider for a placement; the callback runs once for all providers. */
    public final void loadAd(Context context, String placement, String adId, ActivityProvider provider, AdCallback callback) {
        if (shutdown.get()) {
            return;
        }
        try {
            provider.getActivityClass();
            synchronized (this) {
                errors.remove(placement);
            }
        } catch (ClassNotFoundException e) {
            synchronized (this) {
                errors.put(placement, e.toString());
            }
        }
        ThreadUtils.postToBackground(callback);
    }

    /** Re-queues the ad units still pending so that they load again. */
    public static void expand(CacheStore store) {
        ArrayList queues;
        synchronized (store) {
            queues = new ArrayList(store.pendingQueues);
            store.inFlight.clear();
        }
        for (Object q : queues) {
            ThreadUtils.postToBackground(new CallbackTask((RequestQueue) q));
        }
    }

    public static void delete(CacheStore store) {
        synchronized (store) {
            store.entries.clear();
            store.errors.clear();
            store.remoteConfigs.clear();
            store.levelDescriptions.clear();
        }
    }

    /** The payload that describes an ad unit of the session: the session's state plus the unit's id and name. */
    public static JSONObject createPayload(CacheStore store, RequestQueue queue) {
        JSONObject payload = store.toJson();
        try {
            payload.put(StringFog.decrypt("", ""), queue.config.id);
            payload.put(StringFog.decrypt("", ""), queue.config.name);
        } catch (JSONException ignored) {
        }
        return payload;
    }

    public static JSONObject buildParams(CacheStore store, RequestQueue queue) {
        JSONObject params = createPayload(store, queue);
        synchronized (store) {
            Object error = store.errors.get(queue.config.id);
            if (error != null) {
                try {
                    params.put(StringFog.decrypt("", ""), String.valueOf(error));
                } catch (JSONException ignored) {
                }
            }
        }
        return params;
    }
}
