/*
 * Static front for one shared SDK instance: init sets up the event tracker and obtains the
 * instance once, and the load, show-check and ready calls then go through it. Every method except
 * initEventTracker is synchronized on the class, which guards sdk, pendingCallbacks and
 * initResult. Before init, loadAd and loadBanner throw, canShow returns false, and runWhenReady
 * queues its callback until initResult is set.
 */
package network.bridge;

import ads.model.CloseCallback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import app.analytics2.ServiceLocator;

import app.bridge.BridgeHandler;

import com.google.android.gms.internal.firebase_auth_api.h5_2;
import com.google.android.gms.internal.games_v2.y_2;
import com.ironsource.dc_2;
import com.ironsource.fa;
import com.ironsource.id_2;
import com.ironsource.o0_2;
import com.ironsource.pa_2;
import com.ironsource.qd;
import com.ironsource.t3_2;
import com.ironsource.v0_2;
import com.ironsource.v_2;
import com.ironsource.va_2;

import config.SdkConfig;

import core.AdListener2;

import debug.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import logging.LogCategory;

import org.json.JSONObject;

public abstract class NetworkBridge {
    /**
     * Null until init runs with a non-empty applicationKey; nothing here resets it.
     */
    public static dc_2 sdk;
    /**
     * Holds callbacks passed to runWhenReady while initResult is still null.
     */
    public static final ArrayList pendingCallbacks = new ArrayList();
    /**
     * Null while the init outcome is unknown; its initError is null on success.
     */
    public static CloseCallback initResult;

    /**
     * Throws NullPointerException "Call initSDK first" while sdk is null, as after an init with an
     * empty applicationKey.
     */
    public static synchronized void requireInit() {
        if (sdk == null) {
            throw new NullPointerException("Call initSDK first");
        }
    }

    /**
     * Builds tracker settings from the "endpoint" and "enabled" fields of events. Only when
     * enabled does it fill the shared t3_2.a map with device and app fields and register a
     * BridgeHandler on the ServiceLocator. A null events object returns at once.
     */
    public static void initEventTracker(Context context, JSONObject events, String userId, String applicationKey, String ett, HashMap params) {
        if (events == null) {
            return;
        }
        String endpoint = events.optString("endpoint");
        ArrayList headers = new ArrayList();
        if (endpoint == null || endpoint.isEmpty()) {
            endpoint = "";
        }
        // A missing "enabled" reads as false, so tracking stays off unless the JSON sets it to
        // true.
        boolean enabled = events.optBoolean("enabled");
        ArrayList defaultHeaders = new ArrayList();
        defaultHeaders.add(new Pair("Content-Type", "application/json"));
        defaultHeaders.add(new Pair("charset", "utf-8"));
        headers.addAll(defaultHeaders);
        h5_2 trackerConfig = new h5_2(8, false);
        trackerConfig.f_3 = endpoint;
        trackerConfig.d = enabled;
        trackerConfig.e = new ArrayList(headers);
        if (enabled) {
            // params must be non-null when tracking is enabled; a missing "sessionid" sends a null
            // id through sanitize.
            String sessionId = params.containsKey("sessionid") ? (String) params.get("sessionid") : null;
            qd deviceInfo = qd.a(context);
            // t3_2.a is a static map shared across calls, so each call overwrites these keys in
            // place.
            HashMap map = t3_2.a;
            map.put("deviceos", SdkConfig.sanitize((String) deviceInfo.e));
            map.put("deviceosversion", SdkConfig.sanitize((String) deviceInfo.f));
            map.put("deviceapilevel", deviceInfo.b);
            map.put("deviceoem", SdkConfig.sanitize((String) deviceInfo.c));
            map.put("devicemodel", SdkConfig.sanitize((String) deviceInfo.d));
            map.put("bundleid", SdkConfig.sanitize(context.getPackageName()));
            map.put("applicationkey", SdkConfig.sanitize(applicationKey));
            map.put("sessionid", SdkConfig.sanitize(sessionId));
            map.put("sdkversion", SdkConfig.sanitize("9.8.0"));
            map.put("env", "prod");
            map.put("origin", "n");
            // TextUtils.isEmpty treats null as empty; when userId or ett is absent, an entry from
            // an earlier call stays in the shared map.
            if (!TextUtils.isEmpty(userId)) {
                map.put("applicationuserid", SdkConfig.sanitize(userId));
            }
            if (!TextUtils.isEmpty(ett)) {
                map.put("ett", ett);
            }
            map.put("connectiontype", fa.x(context));
            map.put("rawconnectiontype", fa.D(context));
            try {
                if (ServiceLocator.eventInstance == null) {
                    ServiceLocator.eventInstance = new ServiceLocator(12, false);
                }
                ServiceLocator serviceLocator = ServiceLocator.eventInstance;
                BridgeHandler bridgeHandler = new BridgeHandler(15);
                bridgeHandler.primary = trackerConfig;
                bridgeHandler.secondary = Executors.newSingleThreadExecutor();
                serviceLocator.setM_rawData(bridgeHandler);
            } catch (Exception e) {
                v0_2.a.a(e);
                LogCategory.INTERNAL.log(e.toString());
            }
        }
    }

    /**
     * With no init outcome yet the callback is queued; otherwise it runs at once, onSuccess when
     * initError is null and a(initError) when not.
     */
    public static synchronized void runWhenReady(id_2 callback) {
        CloseCallback closeCallback = initResult;
        if (closeCallback == null) {
            pendingCallbacks.add(callback);
            return;
        }
        y_2 initError = (y_2) closeCallback.initError;
        if (initError == null) {
            callback.onSuccess();
        } else {
            callback.a(initError);
        }
    }

    /**
     * An empty applicationKey logs and returns with sdk still null. Only a call made while sdk is
     * null does any work: it stores params in SdkConfig.initParams, reads the config, sets up the
     * tracker, then takes the dc_2 singleton. Later calls change nothing, so new params or userId
     * are ignored.
     */
    public static synchronized void init(Context context, String applicationKey, String userId, HashMap params) {
        dc_2 instance;
        if (TextUtils.isEmpty(applicationKey)) {
            DebugLog.log("IronSourceNetwork", "applicationKey is NULL");
            return;
        }
        if (sdk == null) {
            SdkConfig.initParams = params;
            JSONObject config = SdkConfig.getConfig();
            String ett = fa.f();
            try {
                initEventTracker(context, config.optJSONObject("events"), userId, applicationKey, ett, params);
            } catch (Exception e) {
                v0_2.a.a(e);
                DebugLog.log("IronSourceNetwork", "Failed to init event tracker: " + e.getMessage());
            }
            // dc_2.l is created once under the dc_2 class lock; an existing instance is reused
            // without this key and userId.
            synchronized (dc_2.class) {
                if (dc_2.l == null) {
                    ServiceLocator.k(o0_2.a, new HashMap());
                    dc_2.l = new dc_2(applicationKey, userId, context);
                }
                instance = dc_2.l;
            }
            sdk = instance;
        }
    }

    /**
     * Returns false before init rather than throwing, unlike the load methods.
     */
    public static synchronized boolean canShow(pa_2 placement) {
        dc_2 instance = sdk;
        if (instance == null) {
            return false;
        }
        return instance.p(placement);
    }

    public static synchronized void loadAd(pa_2 placement, HashMap map) {
        requireInit();
        sdk.n(placement, map);
    }

    public static synchronized void loadBanner(Activity activity, pa_2 placement, HashMap map) {
        requireInit();
        dc_2 instance = sdk;
        instance.getClass();
        AdListener2 adListener2 = va_2.p;
        // This config flag, true when absent, decides whether the activity is passed to instance.f
        // before loading.
        if (v_2.z().e().h().optBoolean("useActivityInIronsourceBannerLoad", true)) {
            instance.f.c(activity);
        }
        instance.n(placement, map);
    }
}
