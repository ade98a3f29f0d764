package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Map;
import java.util.UUID;

import ads.model.MultiPurposeHolder;
import app.ads.network.AdNetworkRegistry;
import signin.AccountStore;

/**
 * 广告质量 SDK 初始化任务
 */
public final class ServiceHolder extends SdkStartTask {
    public final String appKey;
    public final String fallbackKey;
    public final Application application;
    public final Activity activity;
    public final ISAdQualityConfig config;

    public ServiceHolder(TrackingState owner, ISAdQualityConfig config, String appKey, String fallbackKey, Application application, Activity activity) {
        super(owner);
        this.config = config;
        this.appKey = appKey;
        this.fallbackKey = fallbackKey;
        this.application = application;
        this.activity = activity;
    }


    @Override
    public final void execute() {
        try {
            String userId = this.config.getUserId();
            ISAdQualityLogLevel logLevel = this.config.getLogLevel();
            synchronized (this.manager) {
                this.manager.logLevel = logLevel;
            }

            synchronized (manager) {
            }

            String tag;

            boolean hasValidAppKey = !TextUtils.isEmpty(this.appKey);
            if (hasValidAppKey) {
                tag = StringFog.decrypt("", "");
                AdQualityLogger.logInfo(tag, tag, StringFog.decrypt("", "") + this.appKey, true);
            } else {
                tag = StringFog.decrypt("", "");
                AdQualityLogger.logInfo(tag, tag, StringFog.decrypt("", "") + this.fallbackKey, true);
            }
            AppState appState = AppState.getInstance(this.application.getApplicationContext());
            synchronized (appState) {
                appState.enabled = true;
            }


            boolean testMode = this.config.isTestMode();
            synchronized (this.manager) {
                this.manager.isActive = testMode;
            }


            if (config.isTestMode()) {
                AdQualityLogger.logErrorAlways(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            }




            try {
                Class.forName(StringFog.decrypt("", ""));
            } catch (Throwable e) {
            }

            // 有 Activity 时用其上下文，否则用 Application 的上下文
            if (this.activity != null) {
                synchronized (DeviceInfo.class) {
                    DeviceInfo.updateDisplaySize(this.activity.getApplicationContext());
                }
            } else if (this.application != null) {
                DeviceInfo.updateDisplaySize(this.application.getApplicationContext());
            }

            if (!hasValidAppKey) {
                TrackingState.sessionStateOf(this.manager).fallbackKey = this.fallbackKey;
            } else {
                TrackingState.sessionStateOf(this.manager).appKey = this.appKey;
            }

            TrackingState.sessionStateOf(this.manager).initializationSource = this.config.getInitializationSource();
            TrackingState.sessionStateOf(this.manager).coppa = this.config.getCoppa();
            TrackingState.sessionStateOf(this.manager).deviceIdType = this.config.getDeviceIdType();
            if (this.config.getMetaData() != null) {
                ConfigSnapshot snap = TrackingState.sessionStateOf(this.manager);
                Map<String, String> src = this.config.getMetaData();
                snap.metaData.clear();
                if (src != null) {
                    snap.metaData.putAll(src);
                }

                if (this.config.getMetaData().containsKey(StringFog.decrypt("", ""))) {
                    TrackingState.sessionStateOf(this.manager).metaDataValue = this.config.getMetaData().get(StringFog.decrypt("", ""));
                }
            }

            Context appCtx = this.application.getApplicationContext();
            manager.context = appCtx;
            String pkg = !hasValidAppKey ? this.fallbackKey : this.appKey;
            SdkBootstrap.INSTANCE.start(appCtx, pkg);


            this.manager.receiverHolder = new SdkStorage(appCtx);
            this.manager.settingsStore = new Cache(appCtx, this.manager.dataStore.thirdText, new String(new char[]{'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'}));
            BaseSingleton.getInstance().init(appCtx, this.manager.receiverHolder, this.manager.dataStore, new MultiPurposeHolder(this, 19), TrackingState.isActiveOf(this.manager));


            this.manager.eventTracker = new AdLoader(appCtx, this.manager.receiverHolder, this.manager.dataStore.fourthText);
            String adSrc = AdSourceResolver.resolve(appCtx);
            RemoteConfig flagWorker = BaseSingleton.getInstance();
            FlagUpdateTask flagTask = new FlagUpdateTask(this, adSrc);
            Handler flagHandler = flagWorker.handler;
            if (flagHandler != null) {
                flagHandler.post(new ResumeCallbackAction(flagWorker, flagTask));
            }


            RemoteConfig actionWorker = BaseSingleton.getInstance();
            ConfigCallback action = new ConfigCallback(this, 2);
            Handler actionHandler = actionWorker.handler;
            if (actionHandler != null) {
                actionHandler.post(new ConfigCallbackTask(actionWorker, action));
            }


            TrackingState.migrateStoredValue(this.manager, appCtx);

            boolean hasActivityArg = this.activity != null;
            com.ironsource.y0_2 activityTask = new com.ironsource.y0_2(this, 18);
            this.manager.requestSender = new EventTracker(appCtx, TrackingState.sessionStateOf(this.manager), this.manager.dataStore, hasActivityArg, adSrc, activityTask);


            if (!this.config.isUserIdSet()) {
                TrackingState.sessionStateOf(this.manager).userIdGenerated = true;
                Context trackerContext = this.manager.requestSender.context;
                String prefsName = EventTracker.PREFS_NAME;
                String cipherAlias = EventTracker.CIPHER_ALIAS;
                Context storeContext = trackerContext.getApplicationContext();
                PrefsStore store = new PrefsStore(storeContext, prefsName);
                byte[] secret = ArgUtils.secretBytes;
                String packageName = storeContext.getPackageName();
                String fingerprint = AppIdentity.getFingerprint(storeContext);
                StringCipher cipher = new StringCipher(packageName, fingerprint, cipherAlias, secret);
                String userIdKey = EventTracker.USER_ID_KEY;
                // 读取已保存的用户 ID，读取或解密失败时重新生成并保存
                try {
                    userId = store.read(userIdKey);
                    if (userId != null && !TextUtils.isEmpty(userId)) {
                        try {
                            userId = cipher.decrypt(userId);
                        } catch (CipherException e) {
                            userId = "";
                        }
                    }
                } catch (Throwable e) {
                    userId = null;
                }
                if (TextUtils.isEmpty(userId)) {
                    userId = UUID.randomUUID().toString();
                    try {
                        store.write(userIdKey, cipher.encrypt(userId));
                    } catch (Throwable e) {
                    }
                }
            }

            boolean pendingShutdown;
            synchronized (this.manager) {
                pendingShutdown = this.manager.isPendingShutdown;
            }
            if (pendingShutdown) {
                this.manager.requestSender.addListener(new SdkHolder(this));
            }

            this.manager.requestSender.addCallback(new ConfigHolder(this));
            ServiceLocator locator = new ServiceLocator(this, 20);
            AdNetworkRegistry registry = new AdNetworkRegistry(locator);
            this.manager.sessionController = new CacheStore(this.manager.eventTracker, this.manager.requestSender, adSrc, registry, new SessionCallback(this, 0));
            this.manager.sessionController.callbacks.listener = new AccountStore(this, 15);
            this.manager.revenueReporter = new RevenueReporter(this.manager.sessionController);
            this.manager.lifecycleHelper = new AccountStore(this.manager.requestSender, 16);


            AdQualityLogger.logDebugAlways(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.manager.dataStore.firstText);
            this.manager.applyUserId(this.activity != null ? this.activity : appCtx, userId, true, false, true);


            try {
                com.google.android.gms.internal.measurement.sc_2 receiver = new com.google.android.gms.internal.measurement.sc_2(7);
                appCtx.registerReceiver(receiver, new IntentFilter(StringFog.decrypt("", "")), null, ThreadUtils.backgroundHandler);
            } catch (Throwable e) {
                AdQualityLogger.logErrorDetailed(TrackingState.logTag, TrackingState.logTag, StringFog.decrypt("", ""), e, null, true);
            }

            // 标记完成更新变量
            TrackingState.markReady(this.manager);
            TrackingState.clearInitInProgress(this.manager);
            this.manager.sessionController.initCallback.adQualitySdkInitSuccess();


        } catch (Throwable e) {

            // 捕获异常，报错
            String message = StringFog.decrypt("", "");
            ArgUtils.reportError(StringFog.decrypt("", ""), message, e, true, false, true);
            this.manager.initListenerNotifier.notifyFailure(this.manager.initListenerNotifier.listeners, ISAdQualityInitError.EXCEPTION_ON_INIT, message);

        }
    }
}
