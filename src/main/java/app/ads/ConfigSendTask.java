package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u14b6;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigSendTask extends SdkTask {
    public final EventReporter manager;
    public final String placement;
    public final JSONObject payload;

    public ConfigSendTask(final EventReporter manager, final String placement, final JSONObject payload) {
        this.manager = manager;
        this.placement = placement;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final EventReporter manager = this.manager;
        manager.getClass();
        final HashSet listenersSnapshot = new HashSet(manager.listeners);
        for (final Object item : listenersSnapshot) {
            final JSONObject modifiedPayload = ((u14b6) item).a(placement, payload);
            if (modifiedPayload != null)
                JsonSanitizer.mergeInto(payload, modifiedPayload, false);
        }

        // Move these two values out of the payload into the event parameters.
        final JSONObject eventParams = new JSONObject();
        try {
            eventParams.put(JsonKeys.SESSION_KEY, payload.remove(JsonKeys.SESSION_KEY));
            eventParams.put(JsonKeys.SOURCE_KEY, payload.remove(JsonKeys.SOURCE_KEY));
        } catch (JSONException ex) {
            // Do nothing
        }
        manager.eventTracker.trackEvent(placement, payload, eventParams, new ConditionalPostTask(manager, placement));

    }
}
