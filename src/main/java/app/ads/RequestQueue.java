package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class RequestQueue {
    public EventParams cachedData;
    public final AdUnitConfig config;
    public final EventReporter reporter;
    public final StorageBackend storage;
    public final NativeCallRouter router;
    public final Context context;
    public final ArrayList handlers;
    // The callers' other names for the same values: the network's router, the event reporter, the
    // pending handlers, the application context and the ad unit's config.
    public final NativeCallRouter prefs;
    public final NativeCallRouter state;
    public final EventReporter tracker;
    public final ArrayList pending;
    public final Context appContext;
    public final AdUnitConfig entry;
    public final AdUnitConfig unit;

    public RequestQueue(Context context, AdUnitConfig adUnitConfig, EventReporter eventReporter, StorageBackend storageBackend, NativeCallRouter router) {
        this.config = adUnitConfig;
        this.reporter = eventReporter;
        this.storage = storageBackend;
        this.router = router;
        this.context = context.getApplicationContext();
        this.handlers = new ArrayList();
        this.prefs = router;
        this.state = router;
        this.tracker = eventReporter;
        this.pending = this.handlers;
        this.appContext = this.context;
        this.entry = adUnitConfig;
        this.unit = adUnitConfig;
    }

    public final void releaseRequests() {
        releaseAll();
    }

    /** The value the config gives for the network's version (resolveSessionId). */
    public final String resolveMatchingValue() {
        return resolveSessionId();
    }

    public final TypedHolder buildChain(AdUnitEntry entry) {
        return resolveConnections((LineConfig) entry);
    }

    public final void releaseAll() {
        AdEventHandler next;
        ArrayList arrayList = this.handlers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            next = (AdEventHandler) arrayList.get(i);
            EventCache eventCache = next.queue;
            eventCache.getClass();
            ThreadUtils.runOnMain(new RegistryClearTask(eventCache));
            EventCache eventCache2 = next.queue;
            eventCache2.getClass();
            ThreadUtils.runOnMain(new ReleaseAllTask(eventCache2));
            EventCache eventCache3 = next.queue;
            eventCache3.getClass();
            ThreadUtils.runOnMain(new ClearCacheAction(eventCache3));
            if (next.listener != null) {
                ActivityTracker instance = ActivityTracker.getInstance();
                ActivityLifecycleReporter listener = next.listener;
                synchronized (instance) {
                    instance.callbacks.remove(listener);
                }
                next.listener = null;
            }
            androidx.room.SharedStateHolder database = next.roomDatabase;
            if (database != null) {
                database.unregister();
                next.roomDatabase = null;
            }
            next.handler = null;
        }
        ThreadUtils.runOnMain(new ClearCacheTask(this));
    }

    public final String resolveSessionId() {
        NativeCallRouter router = this.router;
        String resolved = router.resolveName();
        if (TextUtils.isEmpty(resolved) || StringFog.decrypt("", "").equals(resolved) || StringFog.decrypt("", "").equals(resolved)) {
            return null;
        }
        String version = router.resolveName();
        AdUnitConfig adUnitConfig = this.config;
        if (adUnitConfig.sessionId == null) {
            JSONObject optJSONObject = adUnitConfig.json.optJSONObject(AdUnitConfig.primaryKey);
            LinkedHashMap map;
            if (optJSONObject != null) {
                map = new LinkedHashMap();
                Iterator<String> keys = optJSONObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    map.put(key, optJSONObject.optString(key, null));
                }
            } else {
                map = null;
            }
            if (map != null) {
                ArrayList arrayList = new ArrayList(map.keySet());
                Collections.sort(arrayList, (left, right) -> ArgUtils.compareStrings((String) left, (String) right));
                Iterator it = arrayList.iterator();
                String str = null;
                // Keeps the value of the last key that the current version reaches
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    if (ArgUtils.compareStrings(version, str2) >= 0) {
                        str = (String) map.get(str2);
                    }
                }
                adUnitConfig.sessionId = str;
            }
        }
        return adUnitConfig.sessionId;
    }

    public final TypedHolder resolveConnections(LineConfig placement) {
        TypedHolder typedHolder;
        TypedHolder placement2 = null;
        if (placement != null) {
            LineConfig placement3 = (LineConfig) this.config.getAdUnitMap().get(placement.parentKey);
            if (placement3 != null) {
                placement2 = resolveConnections(placement3);
            }
        }
        if (placement != null) {
            typedHolder = new TypedHolder(24, placement, placement2);
        } else {
            typedHolder = null;
        }
        return typedHolder;
    }

    public final synchronized ArrayList snapshotPending() {
        if (this.handlers != null) {
            return new ArrayList(this.handlers);
        }
        return new ArrayList();
    }
}
