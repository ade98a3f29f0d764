package com.ironsource;

/**
 * One upload of the event tracker's reports: the tracker ({@link #f}), the events sent as one array, the queue entries
 * they came from, the callback told of the outcome ({@link #e}) and whether this upload is a retry.
 */
public final class kg {
    public Object f;
    public final Object events;
    public final Object entries;
    public Object e;
    /**
     * As a bridge call (app.bridge.BridgeHandler): the function's name (f), its parameters (d), and the names of the
     * success (c) and fail (e) callbacks.
     */
    public Object d;
    public Object c;
    public final boolean retry;

    /**
     * Leaves every field null and retry false, for the bridge-call use, where f, d, c and e are
     * set later.
     */
    public kg() {
        this(null, null, null, null, false);
    }

    public kg(Object tracker, Object events, Object entries, Object callback, boolean retry) {
        this.f = tracker;
        this.events = events;
        this.entries = entries;
        this.e = callback;
        this.retry = retry;
    }
}
