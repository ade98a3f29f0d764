package irontasks;

import app.ads.TypedHolder;

import ironqueue.InAppEventQueueHolder;

/** A publish task of the measurement library copy's walker: its callback holder and the queue it runs on. */
public abstract class InAppAdEvent {
    public final TypedHolder callback;
    public InAppEventQueueHolder queue;

    public InAppAdEvent(TypedHolder callback) {
        this.callback = callback;
    }
}
