package irontasks;

import app.ads.TypedHolder;

import java.util.HashSet;

import org.json.JSONObject;

/** The publish task of a pass: the view state for the given ad sessions, its time, and whether it is the full set. */
public final class InAppAdEventWithSessions extends InAppAdEvent {
    public final HashSet adSessionIds;
    public final JSONObject state;
    public final long time;
    public final int mode;

    public InAppAdEventWithSessions(TypedHolder callback, HashSet adSessionIds, JSONObject state, long time, int mode) {
        super(callback);
        this.adSessionIds = new HashSet(adSessionIds);
        this.state = state;
        this.time = time;
        this.mode = mode;
    }
}
