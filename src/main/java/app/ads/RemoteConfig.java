package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ads.model.MultiPurposeHolder;
import util.MessageCatalog;
import app.identity.ConfigWorker;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig extends BaseSingleton {
    public static final String TIMESTAMP_KEY;
    public static final String SAVED_CONFIG_KEY = StringFog.decrypt("", "");
    public final int requestTimeoutMillis;
    public final String typeKey;
    public final String appKeyName;
    public final String pathKey;
    public final String versionKey;
    public final String timeoutKey;
    public final String hostKey;
    public final String nameKey;
    public final String idKey;
    public final String modeKey;
    public final int refreshIntervalMillis;
    public final String intervalKey;
    public final String limitKey;
    public final String countKey;
    public final String sessionKey;
    public final String rewardKey;
    public final String endpointKey;
    public final String flagKey;
    public final String urlKey;
    public final String userKey;
    public final String enabledKey;
    public final String defaultName;
    public final String enabledFlagKey;
    public final int timeoutMillis;
    public final int shortDelayMillis;
    public final String label;
    public int attemptCount;
    public ArrayList requestQueue;
    public boolean refreshing;
    public Handler mainHandler;
    public boolean startupFlag;
    public StringConstants appInfo;
    public ConfigSnapshot requestCallback;
    public MultiPurposeHolder callback;
    public Cache storage;
    public boolean loading;
    public ArrayList pendingRequests;
    public SdkStorage networkManager;
    public ArrayList completedRequests;
    public ToggleState eventRouter;
    public PrefetchTask timeoutPolicy;
    public ConfigCache fetchPolicy;
    public BannerConfig bidPolicy;
    public volatile long startTimeMillis;
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String STORAGE_NAME = StringFog.decrypt("", "");
    public static final String STORAGE_KEY = StringFog.decrypt("", "");
    public FlagUpdateTask tracker;
    public final String tokenCacheKey = StringFog.decrypt("", "");
    public final String threadCacheKey = StringFog.decrypt("", "");
    public final String excludedAdTypesKey = StringFog.decrypt("", "");
    public final String providerCheckKey = StringFog.decrypt("", "");
    public final String scaleKey = StringFog.decrypt("", "");
    public final String sessionIdKey = StringFog.decrypt("", "");
    public List excludedAdTypes;
    public boolean debugMode;
    public boolean useAlternate;
    public boolean reportAll;

    public RemoteConfig() {
        super(10, false);
        String label = StringFog.decrypt("", "");
        this.label = label;
        StringFog.decrypt("", "");
        String typeKey = StringFog.decrypt("", "");
        this.typeKey = typeKey;
        String appKeyName = StringFog.decrypt("", "");
        this.appKeyName = appKeyName;
        String idKey = StringFog.decrypt("", "");
        this.idKey = idKey;
        String urlKey = StringFog.decrypt("", "");
        this.urlKey = urlKey;
        String enabledKey = StringFog.decrypt("", "");
        this.enabledKey = enabledKey;
        String limitKey = StringFog.decrypt("", "");
        this.limitKey = limitKey;
        String intervalKey = StringFog.decrypt("", "");
        this.intervalKey = intervalKey;
        String modeKey = StringFog.decrypt("", "");
        this.modeKey = modeKey;
        String userKey = StringFog.decrypt("", "");
        this.userKey = userKey;
        String pathKey = StringFog.decrypt("", "");
        this.pathKey = pathKey;
        String sessionKey = StringFog.decrypt("", "");
        this.sessionKey = sessionKey;
        String timeoutKey = StringFog.decrypt("", "");
        this.timeoutKey = timeoutKey;
        String versionKey = StringFog.decrypt("", "");
        this.versionKey = versionKey;
        this.endpointKey = StringFog.decrypt("", "");
        this.nameKey = StringFog.decrypt("", "");
        this.hostKey = StringFog.decrypt("", "");
        this.countKey = StringFog.decrypt("", "");
        this.rewardKey = StringFog.decrypt("", "");
        this.flagKey = StringFog.decrypt("", "");
        this.timeoutMillis = (int) TimeUnit.SECONDS.toMillis(5L);
        this.refreshIntervalMillis = (int) TimeUnit.MINUTES.toMillis(720L);
        this.shortDelayMillis = (int) TimeUnit.SECONDS.toMillis(3L);
        this.requestTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(10L);
        this.enabledFlagKey = StringFog.decrypt("", "");
        this.defaultName = StringFog.decrypt("", "");
        this.attemptCount = 0;
        this.requestQueue = null;
        this.refreshing = false;
        this.startTimeMillis = 0L;
    }

    public final HashMap getProviders() {
        HashMap providers = new HashMap();

        String rulesJson;
        JSONObject config;
        parse: {
            try {
                synchronized (this) {
                    config = (JSONObject) this.config;
                }

                rulesJson = config.optString(StringFog.decrypt("", ""));
                if (TextUtils.isEmpty(rulesJson)) {
                    break parse;
                }

                JSONObject rules = new JSONObject(rulesJson);
                LinkedHashMap result = new LinkedHashMap();
                Iterator keys = rules.keys();

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    result.put(key, new ConditionRule(rules.optJSONObject(key)));
                }

                return result;
            } catch (JSONException e) {
                ArgUtils.reportError(LOG_TAG, StringFog.decrypt("", ""), e, false);
            }
        }

        return providers;
    }

    public final int getLimit() {
        synchronized (this) {
            JSONObject config;
            synchronized (this) {
                config = (JSONObject) this.config;
            }

            return config.optInt(this.limitKey, 100);
        }
    }

    public final String getDefaultActivityState() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }

        return config.optString(StringFog.decrypt("", ""));
    }

    public final String getDisplayName() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }

        return config.optString(StringFog.decrypt("", ""), this.defaultName);
    }

    public final void start(Context context, ConfigSnapshot profile, boolean delay) {
        this.startTimeMillis = SystemClock.elapsedRealtime();
        this.requestCallback = profile;
        if (delay) {
            StartTimeoutTask task = new StartTimeoutTask(this);
            RemoteConfig instance = BaseSingleton.getInstance();
            JSONObject config;
            synchronized (instance) {
                config = (JSONObject) instance.config;
            }
            ThreadUtils.postToMainDelayed(task, config.optInt(instance.typeKey, instance.shortDelayMillis));
        }

        boolean attempt;
        synchronized (this) {
            this.loading = false;
            attempt = false;
        }

        JSONObject info = new JSONObject();

        try {
            String timestamp = this.storage.getString(TIMESTAMP_KEY);
            long timestampMillis = !TextUtils.isEmpty(timestamp) ? Long.parseLong(timestamp) : 0L;
            TimerLoader load = new TimerLoader(context, profile, timestampMillis);
            SdkStorage networkManager;
            synchronized (this) {
                networkManager = this.networkManager;
            }

            info = load.build(networkManager.store.isConnected());
        } catch (JSONException e) {
            AdQualityLogger.logErrorDetailed(LOG_TAG, LOG_TAG, StringFog.decrypt("", ""), e, null, false);
        }

        SdkStorage networkManager;
        synchronized (this) {
            networkManager = this.networkManager;
        }

        StringConstants appInfo = this.appInfo;
        String name = StringFog.decrypt("", "");
        String firstText = appInfo.firstText;
        StringBuilder builder = new StringBuilder();
        MessageCatalog.appendWithDecoded(firstText == null ? "" : firstText, "bg==\n", "QUnVLwVDoiU=\n", builder);
        String content = builder.append(name == null ? "" : name).toString();
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }

        if (config.optBoolean(this.enabledFlagKey, false)) {
            int attempts = this.attemptCount;
            if (attempts != this.getRetryCount()) {
                attempt = true;
            }
        }

        ConfigWorker worker = new ConfigWorker(this, context, profile, false, 11);
        networkManager.getClass();
        if (!TextUtils.isEmpty(content)) {
            AdapterHolder holder = new AdapterHolder(info, content, profile, context, attempt);
            if (networkManager.initialized) {
                AdQualityLogger.logError(SdkStorage.STORAGE_NAME, StringFog.decrypt("", ""));
            } else {
                ResponseHandlerTask task = new ResponseHandlerTask(networkManager, worker, holder);

                try {
                    Executors.newSingleThreadExecutor().execute(task);
                } catch (Throwable e) {
                    ArgUtils.reportError(Constants2.label, StringFog.decrypt("", ""), e, false);
                }
            }
        } else {
            String storageTag = SdkStorage.STORAGE_NAME;
            AdQualityLogger.logVerbose(storageTag, storageTag, StringFog.decrypt("", ""), true);
        }

    }

    public final void init(Context context, SdkStorage network, StringConstants appInfo, MultiPurposeHolder callback, boolean startupFlag) {
        this.storage = new Cache(context, STORAGE_NAME, STORAGE_KEY);
        this.networkManager = network;
        this.loading = false;
        this.startupFlag = startupFlag;
        this.appInfo = appInfo;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.handler = this.mainHandler;
        Config2 base = new Config2();
        ToggleState eventRouter = new ToggleState(10, false);
        eventRouter.defaults = base;
        this.eventRouter = eventRouter;
        this.timeoutPolicy = new PrefetchTask(base);
        this.fetchPolicy = new ConfigCache(base);
        this.bidPolicy = new BannerConfig(10, false);
        String savedConfig = this.storage.getString(SAVED_CONFIG_KEY);

        JSONObject saved;
        try {
            saved = savedConfig != null ? new JSONObject(savedConfig) : new JSONObject();
        } catch (JSONException e) {
            saved = new JSONObject();
        }

        this.applyConfig(saved);
        this.defaults = base;
        this.callback = callback;
        this.pendingRequests = new ArrayList();
        this.completedRequests = new ArrayList();
    }

    @Override
    public final synchronized void applyConfig(JSONObject json) {
        if (json.has(StringFog.decrypt("", ""))) {
            JsonSanitizer.mergeInto(json, json.optJSONObject(StringFog.decrypt("", "")), false);
        }
        super.applyConfig(json);
        this.eventRouter.applyConfig(json);
        this.timeoutPolicy.applyConfig(json);
        this.fetchPolicy.applyConfig(json);
        this.bidPolicy.applyConfig(json);
    }

    public final int getRetryCount() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }

        return config.optInt(StringFog.decrypt("", ""), 3);
    }

    public final void loadOptionalComponent() {
        JSONObject options;
        synchronized (this) {
            options = (JSONObject) this.config;
        }

        if (options.optBoolean(this.rewardKey, false)) {
            ProviderSingleton singleton = ProviderSingleton.INSTANCE;
            try {
                // Double-checked lazy creation of the shared provider
                if (singleton.provider == null) {
                    synchronized (singleton) {
                        if (singleton.provider == null) {
                            EncryptionProvider factory = SdkBootstrap.INSTANCE.sdk;
                            androidx.core.provider.j_2 provider;
                            if (factory == null) {
                                provider = null;
                            } else {
                                provider = factory.collectSignals();
                            }
                            if (provider != null) {
                                singleton.provider = provider;
                            }
                            return;
                        }
                    }
                    return;
                }
            } catch (Exception e) {
                String tag = ProviderSingleton.TAG;
                AdQualityLogger.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, false);
            }
        }
    }

    public final boolean isEnabled() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }

        return config.optBoolean(this.enabledKey);
    }

    public final synchronized void release() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.mainHandler = null;
        ThreadUtils.runOnMain(new ResetTask(this));
    }

    public final String getSessionName() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }

        if (config != null) {
            JSONObject current;
            synchronized (this) {
                current = (JSONObject) this.config;
            }

            String sessionName = current.optString(StringFog.decrypt("", ""));
            return TextUtils.isEmpty(sessionName) ? ((Config2) this.defaults).settings.optString(Config2.FALLBACK_KEY, Config2.FALLBACK_VALUE) : sessionName;
        } else {
            return null;
        }
    }

    static {
        StringFog.decrypt("", "");
        TIMESTAMP_KEY = StringFog.decrypt("", "");
    }
}
