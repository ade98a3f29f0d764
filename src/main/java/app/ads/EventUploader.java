package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The event tracker's upload session: numbers the events, wraps them with the session's fields (session number and
 * id, time of the last config sync, user, metadata, connection and SDK version) and runs the uploads on its thread.
 */
public final class EventUploader extends AdSession {
    public final Context context;
    public final LaunchTask launchTask;
    public final int sessionIndex;
    public final String sessionId;
    public final long lastSyncTime;
    public final ConfigSnapshot snapshot;
    public final Handler handler;

    public EventUploader(Context context, LaunchTask launchTask, int sessionIndex, String sessionId, long lastSyncTime) {
        this.context = context;
        this.launchTask = launchTask;
        this.sessionIndex = sessionIndex;
        this.sessionId = sessionId;
        this.lastSyncTime = lastSyncTime;
        // launchTask must be a ConfigSnapshot, or this cast throws ClassCastException.
        this.snapshot = (ConfigSnapshot) launchTask;
        // The uploads run on this thread's looper, off the caller's thread.
        HandlerThread thread = new HandlerThread(StringFog.decrypt("", ""));
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    @Override
    public final JSONObject prepareEvent(JSONObject event, boolean online, boolean single, boolean startup) {
        // A null event becomes a new object; otherwise the given event is changed in place and
        // returned.
        JSONObject result = event != null ? event : new JSONObject();
        try {
            result.put(StringFog.decrypt("", ""), sessionIndex);
            result.put(StringFog.decrypt("", ""), sessionId);
            // Stamped when the event is prepared, in milliseconds since the epoch.
            result.put(StringFog.decrypt("", ""), System.currentTimeMillis());
            result.put(StringFog.decrypt("", ""), lastSyncTime);
            result.put(StringFog.decrypt("", ""), online);
            result.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());
            // Locked so the user id, token and metadata come from one consistent state of the
            // snapshot.
            synchronized (snapshot) {
                // putOpt leaves out a user id or token that is null.
                result.putOpt(StringFog.decrypt("", ""), snapshot.userId);
                result.putOpt(StringFog.decrypt("", ""), snapshot.token);
                // Empty metadata is left out rather than sent as an empty object.
                if (!snapshot.metaData.isEmpty()) {
                    result.put(StringFog.decrypt("", ""), new JSONObject((Map) snapshot.metaData));
                }
            }
            // The startup key is written only when true, so its absence means false.
            if (startup) {
                result.put(StringFog.decrypt("", ""), true);
            }
        } catch (JSONException e) {
            // A JSON error keeps the fields put so far, and the event is still returned.
            ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
        return result;
    }
}
