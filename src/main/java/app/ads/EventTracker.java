package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.UUID;

import ads.model.MultiPurposeHolder;
import app.bridge.BridgeHandler;
import app.bridge.EncodedResult;
import app.tasks.DeferredAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventTracker {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String CONFIG_STORE_KEY = StringFog.decrypt("", "");
    public static final String CONFIG_FLAG_KEY = StringFog.decrypt("", "");
    public static final String SESSION_COUNT_KEY = StringFog.decrypt("", "");
    public static final String SESSION_ID_KEY = StringFog.decrypt("", "");
    public static final String PREFS_NAME = StringFog.decrypt("", "");
    public static final String CIPHER_ALIAS = StringFog.decrypt("", "");
    public static final String USER_ID_KEY = StringFog.decrypt("", "");

    public final ArrayList listeners;
    public final ArrayList eventCallbacks;
    public final TimeSyncTracker sessionLimiter;
    public final String appKey;
    public androidx.room.SharedStateHolder database;
    public final EventUploader uploader;
    public final com.ironsource.y0_2 config;
    public final Context context;

    public final SdkStorage connectivityMonitor;
    public final EventDataStore dataStore;
    public final StringConstants receiverRegistry;
    public final Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public boolean active;
    public boolean optedOut;
    public final Handler handler;

    public final CloseListener networkListener;


    public boolean startupReported;
    public final SessionState state = new SessionState();

    public EventTracker(final Context context,
                        final ConfigSnapshot launchTask,
                        final StringConstants receiverRegistry,
                        final boolean isOptIn,
                        final String appKey,
                        final com.ironsource.y0_2 config) {
        this.listeners = new ArrayList();
        this.eventCallbacks = new ArrayList();

        this.config = config;

        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new com.google.firebase.database.core.utilities.ForwardingExceptionHandler(this, 2));

        this.receiverRegistry = receiverRegistry;
        this.context = context;

        Cache cache = new Cache(context,
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));
        String dataStoreName = StringFog.decrypt("", "");
        String dataStoreKey = StringFog.decrypt("", "");
        dataStore = new EventDataStore(cache, dataStoreName, dataStoreKey);
        // the event store (a SQLite table and its cipher), built on the worker that its reads and writes run on
        Cache.workerHandler().post(new SdkTask() {
            @Override
            public void execute() {
                cache.storage = new EncodedResult(0, new SqliteKeyValueStore(context, dataStoreName),
                        new CipherHelper(context.getPackageName(), AppIdentity.getFingerprint(context), CIPHER_ALIAS,
                                ArgUtils.secretBytes));
            }
        });

        // 会话序号递增并持久化
        String sessionCount = cache.read(SESSION_COUNT_KEY);
        int sessionIndex;
        if (!TextUtils.isEmpty(sessionCount)) {
            sessionIndex = Integer.parseInt(sessionCount) + 1;
        } else {
            sessionIndex = 1;
        }
        cache.write(SESSION_COUNT_KEY, "" + sessionIndex);
        String sessionId = cache.read(SESSION_ID_KEY);
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
            cache.write(SESSION_ID_KEY, sessionId);
        }

        long lastSyncTime = 0;
        String timeString = BaseSingleton.getInstance().storage.read(RemoteConfig.TIMESTAMP_KEY);
        if (!TextUtils.isEmpty(timeString)) {
            lastSyncTime = Long.parseLong(timeString);
        }

        uploader = new EventUploader(context, launchTask,
                sessionIndex, sessionId, lastSyncTime);

        connectivityMonitor=new SdkStorage(context);
        active = false;
        HandlerThread thread = new HandlerThread(
                StringFog.decrypt("", ""));
        thread.start();
        Looper looper = thread.getLooper();
        handler = new Handler(looper);
        sessionLimiter = new TimeSyncTracker(sessionIndex);
        optedOut = !isOptIn;
        this.appKey = appKey;
        // 立即安排一次上报
        synchronized (this) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new FlushTask(this), 0);
        }

        networkListener = new CloseListener(this);
        AdapterController store = connectivityMonitor.store;
        synchronized (store) {
            store.listeners.add(networkListener);
        }

        database = new androidx.room.SharedStateHolder(new DeferredAction(this, 21));

        ActivityTracker activityTracker = ActivityTracker.getInstance();
        LifecycleCallbackAdapter lifecycleCallback = new LifecycleCallbackAdapter(this, 4);
        synchronized (activityTracker) {
            activityTracker.callbacks.add(lifecycleCallback);
        }

        RemoteConfig settings = BaseSingleton.getInstance();
        ConfigCallback settingsCallback = new ConfigCallback(this, 3);
        Handler settingsHandler = settings.handler;
        if (settingsHandler != null) {
            settingsHandler.post(new ConfigCallbackTask(settings, settingsCallback));
        }
    }

    public static void sendStartupReport(EventTracker tracker) {
        synchronized (tracker) {
            if (tracker.active) {
                ConfigSnapshot snapshot = tracker.uploader.snapshot;
                String token;
                synchronized (snapshot) {
                    token = snapshot.token;
                }
                if (!TextUtils.isEmpty(token) && !tracker.startupReported) {
                    tracker.startupReported = true;
                    AdQualityLogger.logDebugAlways(TAG, StringFog.decrypt("", ""));
                    EventDataStore dataStore = tracker.dataStore;
                    PrefetchTask state = tracker.getSessionState();
                    JSONObject settings;
                    synchronized (state) {
                        settings = (JSONObject) state.data;
                    }
                    int maxEntries = settings.optInt(StringFog.decrypt("", ""), 40);
                    MultiPurposeHolder callback = new MultiPurposeHolder(tracker, 20);
                    dataStore.getClass();
                    Cache.workerHandler().post(new LoadStoredEnvelopesTask(dataStore, maxEntries, callback));
                }
            }
        }
    }


    public static void sendEvents(EventTracker tracker, ArrayList entities, com.ironsource.wa_2 callback) {
        JSONArray array = new JSONArray();
        for (Object o : entities) {
            TimestampedEntry entry = (TimestampedEntry) o;
            JSONObject event;
            synchronized (entry) {
                event = entry.holder.data;
            }

            if (!event.has(StringFog.decrypt("", ""))) {
                try {
                    event.put(StringFog.decrypt("", ""), event.optLong(JsonKeys.TIMESTAMP));
                } catch (JSONException ignored) {
                }
            }

            if (tracker.sessionLimiter.tryApplyOffset(event)) {
                EventDataStore dataStore = tracker.dataStore;
                Envelope record = entry.holder;
                synchronized (dataStore) {
                }
                Cache.workerHandler().post(new StoreEnvelopeTask(dataStore, record, null));
            }

            array.put(event);
        }

        boolean isOnline = tracker.connectivityMonitor.store.isConnected();
        com.ironsource.kg kg1 = new com.ironsource.kg(tracker, array, entities, callback, false);
        EventUploader uploader = tracker.uploader;
        uploader.handler.post(
                new ArrayUploadTask(uploader, isOnline, array, kg1));
    }

    public final synchronized void stop() {
        active = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        SdkStorage monitor = this.connectivityMonitor;
        AdapterController receiver = monitor.store;

        receiver.context.unregisterReceiver(receiver);
        monitor.initialized = true;
        if (networkListener != null) {
            AdapterController store = this.connectivityMonitor.store;
            synchronized (store) {
                store.listeners.remove(networkListener);
            }
        }
        database.unregister();
        database = null;
    }

    public final void shutdown() {
        try {
            optedOut = true;
            ThreadUtils.runOffMain(new OptOutTask(this));
            synchronized (this) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                scheduleReport(true);
            }
        } catch (Exception e) {
            ArgUtils.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    public final void updateConfig(final JSONObject configJson) {
        boolean shuttingDown;
        TrackingState manager = TrackingState.getInstance();
        synchronized (manager) {
            shuttingDown = manager.isPendingShutdown;
        }
        if (shuttingDown) {
            final ArrayList list;
            synchronized (this) {
                list = new ArrayList(listeners);
            }
            ThreadUtils.runOnMain(new BroadcastTask(list, configJson));
        }
    }

    /** The event policy: its defaults name the keys that are left out of each sent event, its config the size limits. */
    public final synchronized a4.ConfigHolder getConfigHolder() {
        return BaseSingleton.getInstance().eventRouter;
    }

    /** Keeps a sent event in the data store, where the next report reads it, and schedules that report. */
    public final void applySession(JSONObject event) {
        Cache.workerHandler().post(new StoreEnvelopeTask(this.dataStore, new Envelope(event), null));
        scheduleReport(false);
    }

    public final synchronized PrefetchTask getSessionState() {
        return BaseSingleton.getInstance().timeoutPolicy;
    }

    public final void trackEvent(String eventName, JSONObject data, JSONObject config, ConditionalPostTask callback) {
        StringBuilder builder = new StringBuilder();
        ArgUtils.appendDecrypted("", "", eventName, builder);
        String debugMsg = ArgUtils.finishDecrypted(builder, "", "");
        AdQualityLogger.logDebugWithObject(TAG, TAG, debugMsg, data, true);

        try {
            PrefetchTask state = getSessionState();
            if (state.collectEntries().contains(eventName)) {
                AdQualityLogger.logDebugAlways(TAG,
                        StringFog.decrypt("", "")
                                + eventName + StringFog.decrypt("", "")
                );
            } else {
                AdQualityLogger.logDebugAlways(TAG, StringFog.decrypt("", "") + eventName);
                EventUploader uploader = this.uploader;
                AdapterController store = connectivityMonitor.store;
                boolean isOnline;
                synchronized (store) {
                    isOnline = store.connected;
                }
                BridgeHandler bridge = new BridgeHandler(this, callback, 22, false);
                synchronized (uploader) {
                    uploader.handler.post(
                            new AdRequestTask(uploader, eventName, data, config, isOnline, bridge)
                    );
                }
            }
        } catch (Exception e) {
            ArgUtils.logErrorEvent(TAG, StringFog.decrypt("", ""), e, false, false, true);
        }
    }

    public final synchronized void addCallback(ConfigHolder listener) {
        eventCallbacks.add(listener);
    }

    public final synchronized void addListener(final SdkHolder l) {
        listeners.add(l);
    }

    public final synchronized void scheduleReport(boolean urgent) {
        if (urgent) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new FlushTask(this), 0);
        } else {
            EventDataStore dataStore = this.dataStore;
            Cache callback = new Cache(this, 21);
            dataStore.getClass();
            Cache.workerHandler().post(new QueryIntTask(dataStore, callback));
        }
    }
}
