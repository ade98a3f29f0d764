package app.ads;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeSyncTracker {
    public static final String logTag = StringFog.decrypt("", "");

    public long serverOffset;
    public long clientOffset;
    public long localBaseTime;
    public long localCurrentTime;
    public final int channelType;

    public Boolean hasSynced = null;

    public TimeSyncTracker(int channelType) {
        this.channelType = channelType;
        RemoteConfig runtime = BaseSingleton.getInstance();
        ConfigCallback task = new ConfigCallback(this, 0);
        Handler handler = runtime.mainHandler;
        if (handler != null) {
            handler.post(new DeferredAddTask(runtime, task));
        }
    }


    /**
     * Shifts the timestamps in the given object by either the server or the client offset.
     * @param data JSON object to modify
     */
    public final void applyOffset(JSONObject data) {
        try {
            long newTime;
            boolean useServer;
            if (data.optInt(StringFog.decrypt("", ""), 1) != channelType && Math.abs(localCurrentTime - localBaseTime
                    - (data.optLong(StringFog.decrypt("", ""))
                    - data.optLong(StringFog.decrypt("", "")))) > 10L) {
                newTime = data.optLong(StringFog.decrypt("", "")) + clientOffset;
                data.put(StringFog.decrypt("", ""), clientOffset);
                useServer = false;
            } else {
                newTime = data.optLong(StringFog.decrypt("", "")) + serverOffset;
                data.put(StringFog.decrypt("", ""), serverOffset);
                useServer = true;
            }
            data.put(JsonKeys.ADJUSTED_TIME, newTime);
            if (!hasSynced) {
                data.put(StringFog.decrypt("", ""), false);
            }
            applyLocalTime(data, useServer);
            applyNestedOffset(data, useServer);
        } catch (JSONException ignored) {}
    }

    public final void applyLocalTime(JSONObject data, boolean useServer) {
        if (!data.has(StringFog.decrypt("", ""))) {
            return;
        }
        long time = useServer
                ? (data.optLong(StringFog.decrypt("", "")) + serverOffset)
                : (data.optLong(StringFog.decrypt("", "")) + clientOffset);
        try {
            data.put(StringFog.decrypt("", ""), time);
        } catch (JSONException ignored) {}
    }

    public final void applyNestedOffset(JSONObject data, boolean useServer) {
        try {
            JSONObject settings = data.optJSONObject(StringFog.decrypt("", ""));
            if (settings != null) {
                Long newTime = null;
                if (useServer) {
                    long originalTime = settings.optLong(StringFog.decrypt("", ""));
                    newTime = originalTime > 0 ? originalTime + serverOffset : null;
                } else {
                    long originalTime = settings.optLong(StringFog.decrypt("", ""));
                    newTime = originalTime > 0 ? originalTime + clientOffset : null;
                }
                if (newTime != null) {
                    settings.put(StringFog.decrypt("", ""), newTime);
                }
            }
        } catch (JSONException ignored) {}
    }

    /**
     * Applies the offset once the sync state is known.
     * @param data JSON object to modify
     * @return true if the offset was applied, false if skipped or failed
     */
    public final boolean tryApplyOffset(JSONObject data) {
        if (data.has(StringFog.decrypt("", ""))
                || data.has(StringFog.decrypt("", "")) || hasSynced == null) {
            return false;
        }

        try {
            applyOffset(data);
            return true;
        } catch (Exception e) {
            ArgUtils.logError(logTag, StringFog.decrypt("", ""), e, false);
            return false;
        }
    }

}
