package app.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfo {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String KEY_B = StringFog.decrypt("", "");
    public static final String KEY_C = StringFog.decrypt("", "");
    public static final String KEY_D = StringFog.decrypt("", "");
    public static final String KEY_E = StringFog.decrypt("", "");
    public static final String KEY_F = StringFog.decrypt("", "");
    public static final String KEY_G = StringFog.decrypt("", "");
    public static final String WIDTH_KEY = StringFog.decrypt("", "");
    public static final String HEIGHT_KEY = StringFog.decrypt("", "");
    public static final String KEY_J = StringFog.decrypt("", "");
    public static final String SUPPLICANT_STATE_KEY = StringFog.decrypt("", "");
    public static final String RSSI_KEY = StringFog.decrypt("", "");
    public static final String LINK_SPEED_KEY = StringFog.decrypt("", "");
    public static final String TIMESTAMP_KEY = StringFog.decrypt("", "");
    public static final String KEY_O = StringFog.decrypt("", "");
    public static final String KEY_P = StringFog.decrypt("", "");
    public static final String KEY_Q = StringFog.decrypt("", "");
    public static final String KEY_R = StringFog.decrypt("", "");
    public static final String KEY_S = StringFog.decrypt("", "");
    public static final String KEY_T = StringFog.decrypt("", "");
    public static final String KEY_U = StringFog.decrypt("", "");
    public static final String KEY_V = StringFog.decrypt("", "");
    public static final String KEY_W = StringFog.decrypt("", "");
    public static final String KEY_X = StringFog.decrypt("", "");
    public static final String KEY_Y = StringFog.decrypt("", "");
    public static final String KEY_Z = StringFog.decrypt("", "");
    public static JSONObject defaultInfo = null;
    public static volatile long lastWifiTime;
    public static volatile JSONObject cachedWifiInfo;
    public static JSONObject lastWifiInfo;

    public static synchronized void updateDisplaySize(Context context) {
        if (context != null) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(StringFog.decrypt("", ""));
                if (windowManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                        if (bounds != null) {
                            storeScreenSize(bounds.height(), bounds.width());
                            return;
                        }
                    } catch (Throwable e) {
                        AdQualityLogger.logErrorDetailed(logTag, logTag, StringFog.decrypt("", ""), e, null, false);
                    }
                }

                // Fall back to the resource display metrics
                Resources resources = context.getResources();
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        storeScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
                    }
                }
            } catch (Throwable e) {
                AdQualityLogger.logErrorDetailed(logTag, logTag, StringFog.decrypt("", ""), e, null, false);
            }
        }
    }

    public static JSONObject getWifiInfo(Context context) throws JSONException {
        if (cachedWifiInfo != null) {
            RemoteConfig holder = BaseSingleton.getInstance();
            JSONObject settings;
            synchronized (holder) {
                settings = (JSONObject) holder.settings;
            }

            // The cached values stay valid for the configured number of milliseconds
            int cacheDuration = settings == null ? 0 : Math.max(0, settings.optInt(holder.timeoutKey, 0));
            if (SystemClock.elapsedRealtime() - lastWifiTime < (long) cacheDuration) {
                return JsonSanitizer.copyWithout(cachedWifiInfo, false);
            }
        }

        WifiInfo connectionInfo = ((WifiManager) context.getSystemService(StringFog.decrypt("", ""))).getConnectionInfo();
        JSONObject info = new JSONObject();
        info.put(TIMESTAMP_KEY, System.currentTimeMillis());
        if (connectionInfo != null) {
            info.put(SUPPLICANT_STATE_KEY, connectionInfo.getSupplicantState());
            if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                info.put(RSSI_KEY, connectionInfo.getRssi());
                info.put(LINK_SPEED_KEY, connectionInfo.getLinkSpeed());
            }
        }

        cachedWifiInfo = info;
        lastWifiTime = SystemClock.elapsedRealtime();
        return JsonSanitizer.copyWithout(cachedWifiInfo, false);
    }

    public static int getAvailableMemoryMb(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringFog.decrypt("", ""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return (int) (memoryInfo.availMem / 1048576L);
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "");
            AdQualityLogger.logError(logTag, message + e.getLocalizedMessage());
            return 0;
        }
    }

    public static synchronized JSONObject getDefaultInfo() {
        if (defaultInfo == null) {
            JSONObject info;
            defaultInfo = info = new JSONObject();
            try {
                info.put(WIDTH_KEY, -1);
                defaultInfo.put(HEIGHT_KEY, -1);
            } catch (JSONException ignored) {
            }
        }

        return defaultInfo;
    }

    public static void storeScreenSize(int height, int width) {
        if (height > 0 && width > 0) {
            try {
                JSONObject info = getDefaultInfo();
                info.put(WIDTH_KEY, width);
                info.put(HEIGHT_KEY, height);
            } catch (Throwable e) {
                String message = StringFog.decrypt("", "");
                AdQualityLogger.logErrorDetailed(logTag, logTag, message, e, null, false);
            }
        }
    }
}
