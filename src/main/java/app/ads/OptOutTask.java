package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/**
 * The event tracker's opt-out (EventTracker.shutdown): off the main thread it records the opt-out event, which the
 * urgent report that shutdown schedules then sends.
 */
public final class OptOutTask extends SdkTask {
    public final EventTracker tracker;

    public OptOutTask(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        tracker.trackEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
