package irontasks;

import app.ads.TypedHolder;

/** The publish task of a pass that found no visible session. */
public final class InAppAdEventNoSessions extends InAppAdEvent {
    public InAppAdEventNoSessions(TypedHolder callback) {
        super(callback);
    }
}
