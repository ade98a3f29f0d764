package app.ads;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientConnectionHandler extends SdkTask {
    public final com.ironsource.wa_2 owner;
    public final boolean enabled;

    public ClientConnectionHandler(com.ironsource.wa_2 owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        EventTracker eventTracker = ((ScheduledPostTask) this.owner.d).owner.owner.manager.requestSender;
        String eventName = StringFog.decrypt("", "");

        String label = null;
        if (((ScheduledPostTask) this.owner.d).owner.owner.labelEnabled) {
            if (((ScheduledPostTask) this.owner.d).owner.owner.label != null) {
                label = ((ScheduledPostTask) this.owner.d).owner.owner.label;
            } else {
                label = StringFog.decrypt("", "");
            }
        }


        CacheStore cacheStore = ((ScheduledPostTask) this.owner.d).owner.owner.manager.sessionController;
        new AppContextHelper(((ScheduledPostTask) this.owner.d).owner.owner.manager.context);
        TrackingState adQualityManager = ((ScheduledPostTask) this.owner.d).owner.owner.manager;
        boolean includeFlag = this.enabled;
        ConfigSnapshot configSnapshot;
        synchronized (adQualityManager) {
            configSnapshot = adQualityManager.sessionState;
        }

        String tag = AdConstants.TAG;
        JSONObject payload = new JSONObject();
        try {
            if (includeFlag) {
                payload.put(StringFog.decrypt("", ""), true);
            }
            if (configSnapshot.flagged) {
                payload.put(StringFog.decrypt("", ""), true);
            }
            payload.put(StringFog.decrypt("", ""), label);
            long startElapsed = BaseSingleton.getInstance().startTimeMillis;
            if (startElapsed > 0) {
                String timeKey = StringFog.decrypt("", "");
                String sessionTag = AdConstants.TAG;
                payload.put(timeKey, SystemClock.elapsedRealtime() - startElapsed);
            }
        } catch (JSONException e) {
            String errorTag = AdConstants.TAG;
            AdQualityLogger.logErrorDetailed(errorTag, errorTag, StringFog.decrypt("", ""), e, null, false);
        }

        JsonSanitizer.mergeInto(payload, cacheStore.toJson(), false);
        JSONObject wrapper = new JSONObject();
        JSONObject sessionVarsByDomain = new JSONObject();
        try {
            HashMap sessionVars;
            synchronized (cacheStore) {
                sessionVars = cacheStore.sessionVars;
            }

            for (String domain : new HashSet<String>(sessionVars.keySet())) {
                HashMap currentVars;
                synchronized (cacheStore) {
                    currentVars = cacheStore.sessionVars;
                }
                sessionVarsByDomain.put(domain, (String) currentVars.get(domain));
            }
            wrapper.put(StringFog.decrypt("", ""), sessionVarsByDomain);
        } catch (JSONException e) {
            String cacheTag = CacheStore.TAG;
            AdQualityLogger.logErrorDetailed(cacheTag, cacheTag, StringFog.decrypt("", ""), e, null, false);
        }
        JsonSanitizer.mergeInto(payload, wrapper, false);
        eventTracker.trackEvent(eventName, payload, null, null);

        UserIdUpdateTask sessionManager = ((ScheduledPostTask) this.owner.d).owner.owner;
        if (sessionManager.autoFlush) {
            EventTracker eventTracker2 = sessionManager.manager.requestSender;
            eventTracker2.getClass();
            ThreadUtils.runOffMain(new SendEventTask2(eventTracker2));
        }
    }
}
