package app.ads;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u14b6;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import signin.AccountStore;

public final class EventReporter {
    public static final String keyDetail = StringFog.decrypt("", "");
    public static final String keySource = StringFog.decrypt("", "");
    public static final String keyTimestamp = StringFog.decrypt("", "");
    public static final String keyValue = StringFog.decrypt("", "");
    public static final String keyLabel = StringFog.decrypt("", "");
    public static final String keyCategory = StringFog.decrypt("", "");
    public static final String logTag = StringFog.decrypt("", "");
    public static final String keyAction = StringFog.decrypt("", "");
    public final EventTracker eventTracker;
    public final Handler handler;
    public final HashSet listeners;
    public final HashSet sentEvents;
    public AccountStore config;

    public EventReporter(Handler handler, EventTracker eventTracker) {
        this.listeners = new HashSet();
        this.sentEvents = new HashSet();
        this.eventTracker = eventTracker;
        this.handler = handler;
    }

    public final void reportEvent(String category, String action, String label, String value, JSONObject extras, boolean requiredEvent) {
        String tag = StringFog.decrypt("", "");
        synchronized (this.sentEvents) {
            String separator = StringFog.decrypt("", "");
            String fingerprintKey = label + separator + action;

            // A repeated event is dropped unless it is required or the remote config allows repeats
            if (this.sentEvents.contains(fingerprintKey) && !requiredEvent) {
                RemoteConfig cfg;
                synchronized (cfg = BaseSingleton.getInstance()) {
                    if (!((JSONObject) cfg.data).optBoolean(StringFog.decrypt("", ""), false)) {
                        return;
                    }
                }
            }
            this.sentEvents.add(fingerprintKey);
        }

        // Events are sampled by a percentage from the remote config
        double rnd = Math.random() * 100.0;
        double eventFrequency = 100.0;

        if (!BaseSingleton.getInstance().reportAll) {
            RemoteConfig cfg;
            synchronized (cfg = BaseSingleton.getInstance()) {
                eventFrequency = ((JSONObject) cfg.data).optDouble(StringFog.decrypt("", ""), 5.0);
            }
        }
        if (rnd < eventFrequency) {
            EventTracker transformer = this.eventTracker;
            JSONObject eventObject = new JSONObject();
            String categoryKey = StringFog.decrypt("", "");
            try {
                eventObject.put(categoryKey, category);
                eventObject.put(StringFog.decrypt("", ""), action);
                eventObject.put(StringFog.decrypt("", ""), label);
                if (!TextUtils.isEmpty(value)) {
                    eventObject.put(StringFog.decrypt("", ""), value);
                }

                if (extras != null) {
                    JsonSanitizer.mergeInto(eventObject, extras, false);
                }
            } catch (JSONException ex) {
                String transformerTag = EventTracker.TAG;
                AdQualityLogger.logErrorDetailed(transformerTag, transformerTag, StringFog.decrypt("", ""), ex, null, false);
            }

            HashSet<u14b6> recipients = new HashSet<u14b6>(this.listeners);
            for (u14b6 listener : recipients) {
                JSONObject cfg = listener.a(tag, eventObject);
                if (cfg != null) {
                    JsonSanitizer.mergeInto(eventObject, cfg, false);
                }
            }
            transformer.trackEvent(StringFog.decrypt("", ""), eventObject, null, null);
        } else {
            AdQualityLogger.logDebug(logTag, StringFog.decrypt("", ""));
        }
    }
}
