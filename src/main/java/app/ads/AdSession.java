package app.ads;

import org.json.JSONObject;

/**
 * The event session that events are numbered in and wrapped for upload.
 */
public abstract class AdSession {
    public int typeMatchCount;
    public int eventIndex;

    /** Wraps an event (or, with a null event, a batch envelope) with the session's fields. */
    public abstract JSONObject prepareEvent(JSONObject event, boolean online, boolean single, boolean startup);

    /**
     * The only public entry point: it passes all four flags to prepareEvent unchanged and adds
     * nothing around the subclass's wrapping.
     */
    public final JSONObject build(JSONObject event, boolean online, boolean single, boolean startup) {
        return prepareEvent(event, online, single, startup);
    }
}
