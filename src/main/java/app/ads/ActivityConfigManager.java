package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ActivityConfigManager {
    public static ActivityConfigManager instance;
    public HashMap<String, ActivityState> configMap;
    public final HashMap<String, ActivityState> activityMap = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static synchronized ActivityConfigManager getInstance() {
        if (instance == null) {
            instance = new ActivityConfigManager();
        }
        return instance;
    }

    public final synchronized boolean hasDefaultConfig(Activity activity) {
        return ActivityState.DEFAULT == getConfig(activity);
    }

    public final synchronized HashMap<String, ActivityState> getConfigMap() {
        if (configMap == null) {
            configMap = new HashMap<>();
            Config2 s = (Config2) BaseSingleton.getInstance().config;
            JSONObject configJson = null;
            if (s != null) {
                configJson = s.settings.optJSONObject(Config2.SUFFIX);
                if (configJson == null) {
                    configJson = s.defaults;
                }
            }
            if (configJson != null) {
                LinkedHashMap<String, ActivityState> newMap = new LinkedHashMap<>();
                Iterator<String> activityClassNames = configJson.keys();
                while (activityClassNames.hasNext()) {
                    String name = activityClassNames.next();
                    newMap.put(name, ActivityState.parse(configJson.optString(name)));
                }
                configMap = newMap;
            }
        }
        return configMap;
    }

    // Locally registered activities take precedence over the remote configuration.
    public final ActivityState getConfig(Activity activity) {
        synchronized (ActivityConfigManager.this) {
            if (activity != null) {
                final String lcn = activity.getClass().getName();
                if (new HashMap<>(activityMap).containsKey(lcn)) {
                    return new HashMap<>(activityMap).get(lcn);
                } else if (getConfigMap().containsKey(lcn)) {
                    return getConfigMap().get(lcn);
                }
            }
            return ActivityState.parse(BaseSingleton.getInstance().getDefaultActivityState());
        }
    }
}
