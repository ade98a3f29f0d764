package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import signin.AccountStore;
import strings.FogFormat;

public final class TrackingState extends IronSourceAdQuality {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String cacheKey = StringFog.decrypt("", "");
    public static TrackingState instance;
    public ISAdQualityConfig config;
    public Context context;
    public CacheStore sessionController;
    public ISAdQualityAdListener adQualityListener;
    public SdkStorage receiverHolder;
    public EventTracker requestSender;
    public Cache settingsStore;
    public AdLoader eventTracker;
    public RevenueReporter revenueReporter;
    public AccountStore lifecycleHelper;
    public final ConfigSnapshot sessionState = new ConfigSnapshot();
    public boolean isReady = false;
    public boolean isInitInProgress = false;
    public boolean isShutdown = false;
    public boolean isActive = false;
    public boolean isPendingShutdown = false;
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    public final InitErrorReporter initListenerNotifier = new InitErrorReporter(new com.ironsource.wa_2(this, 16));
    public final StringConstants dataStore = new StringConstants();

    static {
        StringFog.decrypt("", "");
        instance = null;
    }

    public static boolean isActiveOf(TrackingState state) {
        boolean active;
        synchronized (state) {
            active = state.isActive;
        }
        return active;
    }

    public static ConfigSnapshot sessionStateOf(TrackingState state) {
        ConfigSnapshot snapshot;
        synchronized (state) {
            snapshot = state.sessionState;
        }
        return snapshot;
    }

    public static TrackingState getInstance() {
        synchronized (TrackingState.class) {
            if (instance == null) {
                instance = new TrackingState();
            }
        }
        return instance;
    }

    public static void clearInitInProgress(TrackingState state) {
        synchronized (state) {
            state.isInitInProgress = false;
        }
    }

    public static void markReady(TrackingState state) {
        synchronized (state) {
            state.isReady = true;
        }
    }

    // moves a value from the plain settings store into encrypted preferences
    public static void migrateStoredValue(TrackingState state, Context context) {
        String storedValue = state.settingsStore.getString(StringFog.decrypt("", ""));
        if (!TextUtils.isEmpty(storedValue)) {
            String preferencesName = StringFog.decrypt("", "");
            String encryptorData = StringFog.decrypt("", "");
            Context applicationContext = context.getApplicationContext();
            PrefsStore preferences = new PrefsStore(applicationContext, preferencesName);
            byte[] keyBytes = ArgUtils.KEY_BYTES;
            String packageName = applicationContext.getPackageName();
            String signature = AppIdentity.getFingerprint(applicationContext);
            StringCipher encryptor = new StringCipher(packageName, signature, encryptorData, keyBytes);
            String preferenceKey = StringFog.decrypt("", "");
            try {
                preferences.write(preferenceKey, encryptor.encrypt(storedValue));
            } catch (Throwable e) {}
            state.settingsStore.remove(StringFog.decrypt("", ""));
        }
    }

    public final void markPendingShutdown() {
        synchronized (this) {
            boolean isShutdown;
            synchronized (this) {
                isShutdown = this.isShutdown;
            }
            if (isShutdown) {
                AdQualityLogger.logErrorAlways(logTag,
                        StringFog.decrypt("",
                        ""));
            } else if (isReadyFlag()) {
                AdQualityLogger.logErrorAlways(logTag,
                        StringFog.decrypt("",
                        ""));
            } else {
                isPendingShutdown = true;
            }
        }
    }

    public final synchronized boolean isReadyFlag() {
        return isReady;
    }

    @Override
    public final void changeUserId(String userId) {
        try {
            if (!validateSdkState(userId)) {
                return;
            }
            ConfigSnapshot snapshot;
            synchronized (this) {
                snapshot = this.sessionState;
            }
            String previousUserId;
            synchronized (snapshot) {
                previousUserId = snapshot.userId;
            }
            boolean isSameUserId = userId.equals(previousUserId);
            boolean isUserIdChanged = !isSameUserId;
            ActivityTracker tracker = ActivityTracker.getInstance();
            boolean isAppForegroundActive;
            synchronized (tracker) {
                isAppForegroundActive = tracker.startedActivities.size() > 0;
            }
            if (!isSameUserId && isAppForegroundActive) {
                EventTracker sender = this.requestSender;
                ThreadUtils.runOffMain(new ApplicationCloseTask(sender));
            }
            applyUserId(context, userId, isUserIdChanged, true, isAppForegroundActive);
            return;
        } catch (Exception e) {
            ArgUtils.reportException(logTag, FogFormat.decryptWithSuffix("", "", userId), e, true, false, true);
            return;
        }
    }

    public final synchronized ConfigSnapshot getSessionState() {
        return sessionState;
    }

    public final void initInternal(Application application, Activity activity, String appKey, String gameId, ISAdQualityConfig config) {
        if (config == null) {
            config = new ISAdQualityConfig.Builder().build();
        }
        // whether the given config replaces the stored one instead of being merged into it
        boolean replaceConfig;
        if (this.config == null) {
            replaceConfig = true;
        } else {
            try {
                String metaValue = config.getMetaData()
                        .get(StringFog.decrypt("", ""));
                if (!TextUtils.isEmpty(metaValue)) {
                    replaceConfig = new JSONObject(metaValue)
                            .optBoolean(StringFog.decrypt("", ""));
                } else {
                    replaceConfig = false;
                }
            } catch (Throwable e) {
                replaceConfig = false;
            }
        }
        ISAdQualityConfig newConfig = !replaceConfig ? ISAdQualityConfig.merge(this.config, config) : config;
        ISAdQualityInitError errorCode;
        String errorMessage;
        synchronized (this) {
            if (this.isShutdown) {
                errorCode = ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN;
                errorMessage = StringFog.decrypt("",
                        "");
            } else if (isInitInProgress) {
                errorCode = ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED;
                errorMessage = StringFog.decrypt("", "");
            } else if (isReady) {
                errorCode = ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED;
                errorMessage = StringFog.decrypt("",
                        "");
            } else {
                isInitInProgress = true;
                errorCode = null;
                errorMessage = null;
            }
        }
        if (errorCode != null) {
            if (errorCode == ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN) {
                AdQualityLogger.logErrorAlways(logTag, errorMessage);
            }
            this.initListenerNotifier.notifyFailure(newConfig.getAdQualityInitListeners(), errorCode, errorMessage);
            return;
        }
        if (TextUtils.isEmpty(newConfig.getUserId()) && newConfig.isUserIdSet()) {
            String message = StringFog.decrypt("",
                    "");
            AdQualityLogger.logErrorAlways(logTag, message);
            synchronized (this) {
                isInitInProgress = false;
            }
            this.initListenerNotifier.notifyFailure(newConfig.getAdQualityInitListeners(), ISAdQualityInitError.ILLEGAL_USER_ID, message);
            return;
        }
        if (TextUtils.isEmpty(appKey) && TextUtils.isEmpty(gameId)) {
            String message;
            if (gameId != null) {
                message = StringFog.decrypt("",
                        "");
            } else {
                message = StringFog.decrypt("",
                        "");
            }
            ISAdQualityInitError errorType = gameId != null ? ISAdQualityInitError.ILLEGAL_GAME_ID
                    : ISAdQualityInitError.ILLEGAL_APP_KEY;
            AdQualityLogger.logErrorAlways(logTag, message);
            synchronized (this) {
                isInitInProgress = false;
            }
            this.initListenerNotifier.notifyFailure(newConfig.getAdQualityInitListeners(), errorType, message);
            return;
        }
        synchronized (this) {
            InitErrorReporter notifier = this.initListenerNotifier;
            Set<ISAdQualityInitListener> adQualityInitListeners = newConfig.getAdQualityInitListeners();
            notifier.listeners.addAll(adQualityInitListeners);
            notifier.enabled = true;
        }
        ActivityTracker tracker = ActivityTracker.getInstance();
        synchronized (tracker) {
            if (tracker.applicationRef == null) {
                tracker.applicationRef = new WeakReference<>(application);
                if (activity != null) {
                    tracker.currentActivity = new WeakReference<>(activity);
                    ThreadUtils.postToBackground(new ContextInitTask(activity));
                    synchronized (tracker) {
                        tracker.startedActivities.put(activity, Boolean.TRUE);
                    }
                }
                application.registerActivityLifecycleCallbacks(tracker);
            }
        }
        EnvironmentCollector collector = EnvironmentCollector.getInstance();
        synchronized (collector) {
            ThreadUtils.runOffMain(new EnvironmentCollectTask(collector));
        }
        TouchOverlayManager watcher = TouchOverlayManager.getInstance();
        synchronized (watcher) {
            if (watcher.overlay == null) {
                watcher.overlay = new ViewAttachListener(watcher, 1);
                EventBus.getInstance().register(watcher.overlay);
            }
        }
        ThreadUtils.postToBackground(new ServiceHolder(this, newConfig, appKey, gameId, application, activity));
    }

    public final void applyUserId(Context context, String newUserId, boolean userIdChanged, boolean isReinit, boolean wasForeground) {
        ConfigSnapshot snapshot;
        synchronized (this) {
            snapshot = this.sessionState;
        }
        String previousUserId;
        synchronized (snapshot) {
            previousUserId = snapshot.userId;
        }
        ConfigSnapshot currentState = getSessionState();
        synchronized (currentState) {
            currentState.userId = newUserId;
        }
        if (newUserId == null) {
            AdQualityLogger.logErrorAlways(logTag,
                    StringFog.decrypt("",
                    ""));
        } else if (newUserId.equals(StringFog.decrypt("", ""))) {
            StringBuilder builder = new StringBuilder();
            ArgUtils.appendDecrypted("", "", newUserId, builder);
            AdQualityLogger.logErrorAlways(logTag,
                    builder.append(StringFog.decrypt("",
                    "")).toString());
        } else {
            AdQualityLogger.log(logTag, logTag, FogFormat.decryptWithSuffix("", "", newUserId), true);
        }
        RemoteConfig core = BaseSingleton.getInstance();
        UserIdUpdateTask updateTask = new UserIdUpdateTask(this, userIdChanged, context, isReinit, previousUserId, wasForeground);
        Handler handler = core.mainHandler;
        if (handler != null) {
            handler.post(new ConfigCallbackTask(core, updateTask));
        }
        ConfigSnapshot latestState;
        synchronized (this) {
            latestState = this.sessionState;
        }
        ConcurrentHashMap metaData = latestState.metaData;
        // a config passed in through the metadata is applied directly, otherwise it is loaded
        JSONObject configObject;
        if (metaData != null && metaData.containsKey(StringFog.decrypt("", ""))) {
            try {
                configObject = new JSONObject((String) metaData.get(StringFog.decrypt("", "")));
            } catch (JSONException e) {
                configObject = null;
            }
        } else {
            configObject = null;
        }
        if (configObject != null) {
            RemoteConfig configCore = BaseSingleton.getInstance();
            ConfigSnapshot requestState = getSessionState();
            configCore.startTimeMillis = 0L;
            configCore.requestCallback = requestState;
            configCore.applyConfig(configObject);
            configCore.loadOptionalComponent();
            synchronized (configCore) {
                Handler mainHandler = configCore.mainHandler;
                if (mainHandler != null) {
                    mainHandler.post(new ListenerClearTask(configCore));
                }
            }
        } else {
            BaseSingleton.getInstance().start(context, getSessionState(), true);
        }
    }

    @Override
    public final void initialize(Context context, String appKey, ISAdQualityConfig config) {
        if (context instanceof Application) {
            initInternal((Application) context, null, appKey, null, config);
            return;
        }
        if (context != null && context.getApplicationContext() instanceof Application) {
            initInternal((Application) context.getApplicationContext(), null, appKey, null, config);
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            initInternal(activity.getApplication(), activity, appKey, null, config);
            return;
        }
        String message = StringFog.decrypt("",
                "");
        AdQualityLogger.logErrorAlways(logTag, message);
        Set listeners = config != null ? config.getAdQualityInitListeners() : null;
        ISAdQualityInitError errorCode = ISAdQualityInitError.EXCEPTION_ON_INIT;
        initListenerNotifier.notifyFailure(listeners, errorCode, message);
    }

    @Override
    public final void initializeWithGameId(Context context, String gameId, ISAdQualityConfig config) {
        String gameIdOrEmpty = gameId == null ? "" : gameId;
        if (context instanceof Application) {
            initInternal((Application) context, null, null, gameIdOrEmpty, config);
            return;
        }
        if (context != null && context.getApplicationContext() instanceof Application) {
            initInternal((Application) context.getApplicationContext(), null, null, gameIdOrEmpty, config);
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            initInternal(activity.getApplication(), activity, null, gameIdOrEmpty, config);
            return;
        }
        String errorMessage = StringFog.decrypt("",
                "");
        AdQualityLogger.logErrorAlways(logTag, errorMessage);
        Set listeners = config != null ? config.getAdQualityInitListeners() : null;
        ISAdQualityInitError errorCode = ISAdQualityInitError.EXCEPTION_ON_INIT;
        initListenerNotifier.notifyFailure(listeners, errorCode, errorMessage);
    }

    public final void shutdownInternal(boolean shutdownCalled) {
        synchronized (this) {
            try {
                boolean isShutdown;
                synchronized (this) {
                    isShutdown = this.isShutdown;
                }
                if (isShutdown) {
                    AdQualityLogger.logErrorAlways(logTag, StringFog.decrypt("", ""));
                    return;
                }
                if (!isReadyFlag()) {
                    AdQualityLogger.logErrorAlways(logTag,
                            StringFog.decrypt("",
                            ""));
                    return;
                }
                String message = StringFog.decrypt("", "");
                if (shutdownCalled) {
                    message = message + StringFog.decrypt("", "");
                }
                JSONObject event = new JSONObject();
                String eventValueData;
                String eventValueKey;
                if (shutdownCalled) {
                    eventValueData = "fnNkBqvB\n";
                    eventValueKey = "DRYWcM6z0Gg=\n";
                } else {
                    eventValueData = "E4Zh\n";
                    eventValueKey = "YOIKbsrA5mk=\n";
                }
                String eventValue = StringFog.decrypt(eventValueData, eventValueKey);
                try {
                    event.put(StringFog.decrypt("", ""), eventValue);
                } catch (JSONException e1) {}
                requestSender.trackEvent(StringFog.decrypt("", ""), event, null, null);
                RemoteConfig core = BaseSingleton.getInstance();
                String key = cacheKey;
                ConditionRule rule;
                if (key != null) {
                    rule = (ConditionRule) core.getProviders().get(key);
                } else {
                    rule = null;
                }
                String target;
                if (rule != null) {
                    target = rule.target;
                } else {
                    target = null;
                }
                if (!TextUtils.isEmpty(target)) {
                    message = message + StringFog.decrypt("", "") + target;
                }
                AdQualityLogger.logDebugAlways(logTag, message);
                InitErrorReporter notifier = this.initListenerNotifier;
                ISAdQualityInitError errorCode = ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN;
                notifier.notifyFailure(notifier.listeners, errorCode, message);
                this.isShutdown = true;
                this.initListenerNotifier.initialized = true;
                BaseSingleton.getInstance().release();
                ContextCache.forContext(context).dispose();
                sessionController.clear();
                SdkStorage storage = this.receiverHolder;
                AdapterController receiver = storage.store;
                receiver.context.unregisterReceiver(receiver);
                storage.initialized = true;
                requestSender.stop();
                SdkBootstrap.INSTANCE.reset();
                synchronized (SessionHolder.class) {
                    SessionHolder.instance = null;
                }
            } catch (Exception e) {
                ArgUtils.reportException(logTag, StringFog.decrypt("", ""), e, true, false, true);
            }
            return;
        }
    }

    public final boolean validateSdkState(String forUserId) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.isShutdown;
        }
        if (isShutdown) {
            AdQualityLogger.logErrorAlways(logTag,
                    StringFog.decrypt("",
                    ""));
            return false;
        }
        if (!isReadyFlag()) {
            AdQualityLogger.logErrorAlways(logTag,
                    StringFog.decrypt("",
                    ""));
            return false;
        }
        if (TextUtils.isEmpty(forUserId)) {
            AdQualityLogger.logErrorAlways(logTag, StringFog.decrypt("", ""));
            return false;
        }
        return true;
    }

    @Override
    public final void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.isShutdown;
        }
        if (isShutdown) {
            AdQualityLogger.logErrorAlways(logTag,
                    StringFog.decrypt("",
                    ""));
            return;
        }
        if (!isReadyFlag()) {
            AdQualityLogger.logErrorAlways(logTag,
                    StringFog.decrypt("",
                    ""));
            return;
        }
        if (revenue != null && revenue.getMediationNetwork() == ISAdQualityMediationNetwork.LEVEL_PLAY
                && revenue.getCustomData() != null && revenue.getCustomData().length() > 0) {
            RevenueReporter reporter = this.revenueReporter;
            ThreadUtils.postToBackground(new MediationRevenueTask(reporter, revenue));
            return;
        }
        RevenueReporter reporter = this.revenueReporter;
        if (revenue != null) {
            if (revenue.getRevenue() < 0.0) {
                AdQualityLogger.logErrorAlways(RevenueReporter.tag,
                        StringFog.decrypt("",
                        ""));
                return;
            }
            ISAdQualityMediationNetwork mediationNetwork = revenue.getMediationNetwork();
            if (mediationNetwork != null && !TextUtils.isEmpty(RevenueReporter.getNetworkName(mediationNetwork))) {
                ISAdQualityAdType adType = revenue.getAdType();
                if (adType != ISAdQualityAdType.INTERSTITIAL && adType != ISAdQualityAdType.VIDEO
                        && adType != ISAdQualityAdType.REWARDED_VIDEO && adType != ISAdQualityAdType.REWARDED
                        && (revenue.getMediationNetwork() != ISAdQualityMediationNetwork.LEVEL_PLAY
                        || revenue.getCustomData() == null || revenue.getCustomData().length() <= 0)) {
                    AdQualityLogger.logErrorAlways(RevenueReporter.tag,
                            StringFog.decrypt("",
                            ""));
                    return;
                }
                RevenueTask revenueTask = new RevenueTask(reporter, revenue);
                ServerConfig serverConfig = BaseSingleton.getInstance().config != null ? new ServerConfig((JSONObject) BaseSingleton.getInstance().config) : null;
                ThreadUtils.postToBackgroundDelayed(revenueTask, serverConfig != null ? serverConfig.settings.optInt(StringFog.decrypt("", ""), 3000) : 3000);
                return;
            }
            AdQualityLogger.logErrorAlways(RevenueReporter.tag,
                    StringFog.decrypt("",
                    ""));
        }
    }

    @Override
    public final void setAdListener(ISAdQualityAdListener adListener) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.isShutdown;
        }
        if (isShutdown) {
            AdQualityLogger.logErrorAlways(logTag,
                    StringFog.decrypt("",
                    ""));
            return;
        }
        this.adQualityListener = adListener;
    }

    @Override
    public final void setConfig(ISAdQualityConfig config) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.isShutdown;
        }
        if (isShutdown) {
            AdQualityLogger.logErrorAlways(logTag,
                    StringFog.decrypt("",
                    ""));
            return;
        }
        boolean isInitInProgress;
        synchronized (this) {
            isInitInProgress = this.isInitInProgress;
        }
        if (isInitInProgress) {
            AdQualityLogger.logErrorAlways(logTag,
                    StringFog.decrypt("",
                    ""));
            return;
        }
        this.config = config;
    }

    @Override
    public final void setMetaData(String key, String value) {
        try {
            boolean isShutdown;
            synchronized (this) {
                isShutdown = this.isShutdown;
            }
            if (!isShutdown) {
                if (!isReadyFlag()) {
                    String message = StringFog.decrypt("",
                            "");
                    if (AdQualityLogger.isDebugMode()) {
                        Log.w(AdQualityLogger.formatTag(logTag), message);
                        return;
                    }
                    if (AdQualityLogger.getLogSettings().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                        Log.w(AdQualityLogger.formatTag(logTag), message);
                        return;
                    }
                } else if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    if (!KeyLimitPolicy.RESERVED_KEYS.contains(key)) {
                        if (KeyLimitPolicy.canAddKey(getSessionState().metaData, key)) {
                            AdQualityLogger.logErrorAlways(logTag,
                                    StringFog.decrypt("", "") + key
                                    + StringFog.decrypt("", "")
                                    + "5"
                                    + StringFog.decrypt("",
                                    ""));
                            return;
                        }
                        if (!ArgUtils.isLengthValid(64, key) || !ArgUtils.isLengthValid(64, value)) {
                            AdQualityLogger.logErrorAlways(logTag,
                                    StringFog.decrypt("", "") + key
                                    + StringFog.decrypt("",
                                    "") + "1" + StringFog.decrypt("", "") + "64"
                                    + StringFog.decrypt("", ""));
                            return;
                        }
                    }
                    ConfigSnapshot snapshot = getSessionState();
                    if (key != null) {
                        if (value == null) {
                            snapshot.metaData.remove(key);
                        } else {
                            snapshot.metaData.put(key, value);
                        }
                    }
                    if (StringFog.decrypt("", "").equals(key)) {
                        getSessionState().trackedMetaValue = value;
                    }
                }
                return;
            }
            AdQualityLogger.logErrorAlways(logTag,
                    StringFog.decrypt("",
                    ""));
            return;
        } catch (Exception e) {
            ArgUtils.reportException(logTag, FogFormat.decryptWithSuffix("", "", key), e, true, false, true);
            return;
        }
    }

    @Override
    public final void setSegment(ISAdQualitySegment segment) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.isShutdown;
        }
        if (isShutdown) {
            AdQualityLogger.logErrorAlways(logTag,
                    StringFog.decrypt("",
                    ""));
            return;
        }
        ThreadUtils.postToBackground(new SegmentUpdateTask(this, segment));
    }

    @Override
    public final void setUserConsent(boolean userConsent) {
        ConfigSnapshot snapshot;
        synchronized (this) {
            snapshot = this.sessionState;
        }
        snapshot.userConsent = userConsent;
    }

    @Override
    public final synchronized void shutdown() {
        shutdownInternal(false);
    }

    @Override
    public final void initialize(Context context, String appKey) {
        initialize(context, appKey, null);
    }

    @Override
    public final void initializeWithGameId(Context context, String gameId) {
        initializeWithGameId(context, gameId, null);
    }
}
