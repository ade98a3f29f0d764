package app.ads;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import a4.ConfigHolder;

public final class BridgeFunctions extends ArgUtils {
    static {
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
    }

    public BridgeFunctions(int i) {
        super(i);
    }

    public static void logMessage(ArrayList bridgeArgs) {
        String logTag = StringFog.decrypt("", "");
        String message = (String) ArgUtils.getArg(bridgeArgs, 0, String.class);
        AdQualityLogger.logInfo(logTag, logTag, message, true);
    }

    public static RequestQueue getStateHolder(AdEventHandler handler) {
        return handler.sessionState;
    }

    public static DispatchHandler newBidHolder() {
        return new DispatchHandler();
    }

    public static Context getAppContext(AdEventHandler handler) {
        return handler.sessionState.appContext;
    }

    public static CallbackRegistry createCallbackRegistry() {
        return new CallbackRegistry();
    }

    public static void dispatchCallback(ArrayList bridgeArgs) {
        String eventName = (String) ArgUtils.getArg(bridgeArgs, 0, String.class);
        List callbackArgs = ArgUtils.argsFrom(1, bridgeArgs);
        TrackingState adQualityManager = TrackingState.getInstance();
        CacheStore sessionController;
        synchronized (adQualityManager) {
            sessionController = adQualityManager.sessionController;
        }
        if (sessionController != null) {
            sessionController.sendEvent(eventName, callbackArgs);
        }
    }

    public static void setJsonValue(AdEventHandler handler, ArrayList bridgeArgs) {
        String key = (String) ArgUtils.getArg(bridgeArgs, 0, String.class);
        JSONObject payload = (JSONObject) ArgUtils.getArg(bridgeArgs, 1, JSONObject.class);
        handler.notifyListeners(key, payload);
    }

    public static void addListener(AdEventHandler handler, ScopeContext scopeContext,
                                   ArrayList bridgeArgs) {
        ExpressionNode listener = (ExpressionNode) ArgUtils.getArg(bridgeArgs, 0, ExpressionNode.class);
        if (listener == null) {
            return;
        }

        handler.sessionState.tracker.listeners.add(new ScriptListener(listener, scopeContext, handler));
    }

    public static double getDefaultScale() {
        RemoteConfig config = BaseSingleton.getInstance();
        JSONObject data;
        synchronized (config) {
            data = (JSONObject) config.data;
        }
        return data.optDouble(config.scaleKey, 1.0D);
    }

    public static String getNetworkName(AdEventHandler handler) {
        return handler.sessionState.prefs.networkName();
    }

    public static String getNetworkVersion(AdEventHandler handler) {
        return handler.sessionState.prefs.networkVersion();
    }

    public static EitherDeliveryTask createPool() {
        return new EitherDeliveryTask(13);
    }

    public static JSONObject buildConfigJson() {
        TouchOverlayManager touchOverlayManager = TouchOverlayManager.getInstance();
        TouchSnapshot snapshot;
        synchronized (touchOverlayManager) {
            snapshot = touchOverlayManager.lastTouch;
        }
        return JsonSanitizer.buildStats(snapshot.timestamp, snapshot.x, snapshot.y,
            snapshot.details);
    }

    public static boolean isTrackingAllowed() {
        RemoteConfig config = BaseSingleton.getInstance();
        JSONObject data;
        synchronized (config) {
            data = (JSONObject) config.data;
        }
        boolean trackingAllowed = data.optBoolean(config.providerCheckKey, false);

        if (!trackingAllowed) {
            return true;
        }

        ProviderSingleton providerSingleton = ProviderSingleton.INSTANCE;
        if (providerSingleton.initialized || providerSingleton.provider == null) {
            return false;
        }

        try {
            androidx.core.provider.j_2 provider = providerSingleton.provider;
            EncryptionProvider signalSource = SdkBootstrap.INSTANCE.sdk;
            androidx.core.provider.j_2 collectedSignals =
                signalSource == null ? null : signalSource.collectSignals();
            boolean allowed = false;
            if (provider != null && collectedSignals != null) {
                allowed =
                    collectedSignals.a().equals(provider.a());
            }

            if (!allowed) {
                providerSingleton.initialized = true;
            }

            return allowed;
        } catch (Exception exception) {
            AdQualityLogger.logErrorDetailed(ProviderSingleton.TAG, ProviderSingleton.TAG,
                StringFog.decrypt("", ""),
                exception, null, false);
            providerSingleton.initialized = true;
            return false;
        }
    }

    public static JSONObject getExtraJson() {
        ConfigHolder holder = BaseSingleton.getInstance().bidPolicy;
        JSONObject data;
        synchronized (holder) {
            data = (JSONObject) holder.data;
        }
        return data;
    }

    public static boolean isSdkReady() {
        return BaseSingleton.getInstance().loading;
    }

    public static Activity getCurrentActivity() {
        Reference reference = ActivityTracker.getInstance().currentActivity;
        return reference != null ? (Activity) reference.get() : null;
    }

    public static long currentTimeMillis() {
        String tag = TimeSyncTracker.logTag;
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String getSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    public static long getTimestamp() {
        TouchOverlayManager touchOverlayManager = TouchOverlayManager.getInstance();
        TouchSnapshot snapshot;
        synchronized (touchOverlayManager) {
            snapshot = touchOverlayManager.lastTouch;
        }
        return snapshot.timestamp;
    }

    public static String getAppKey(AdEventHandler handler) {
        return handler.sessionState.config.key;
    }

    public static JSONObject getLocalJson() {
        RemoteConfig config = BaseSingleton.getInstance();
        JSONObject data;
        synchronized (config) {
            data = (JSONObject) config.data;
        }
        return JsonSanitizer.copyWithout(data, false);
    }

    public static String getAdUnitId(AdEventHandler handler) {
        return handler.sessionState.config.adUnitId;
    }

    public static AdQualityBridge createLoader() {
        return new AdQualityBridge();
    }

    public static String getAdTypeName(ArrayList bridgeArgs) {
        int adTypeValue = (Integer) ArgUtils.getArg(bridgeArgs, 0, Integer.class);
        ISAdQualityAdType adType = ISAdQualityAdType.fromInt(adTypeValue);
        return adType.name().toLowerCase();
    }

    public static String getSessionId() {
        RemoteConfig config = BaseSingleton.getInstance();
        JSONObject data;
        synchronized (config) {
            data = (JSONObject) config.data;
        }

        if (data.optBoolean(config.sessionIdKey)) {
            ConfigSnapshot snapshot = config.requestCallback;
            if (snapshot != null) {
                return snapshot.sessionId;
            }
        }
        return null;
    }
}
