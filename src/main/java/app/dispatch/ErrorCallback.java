/*
 * Implements ob3 by pairing a captured cf handle and exception with the ef_2 value that invoke
 * receives. All three go to a static rn0 method chosen by kind, and the same captured exception is
 * passed on every call.
 */
package app.dispatch;

import yads.cf;
import yads.ef_2;
import yads.ob3;
import yads.rn0;

public final class ErrorCallback implements ob3 {

    // Selects which delegate invoke calls.
    public final int kind;

    public ErrorCallback(cf playbackHandle, Exception exception, int i) {
        this.kind = i;
        this.playbackHandle = playbackHandle;
        this.exception = exception;
    }

    public final cf playbackHandle;

    public final Exception exception;

    @Override
    public final void invoke(Object obj) {
        // Kind 0 calls rn0.a, kind 1 calls rn0.c and any other kind calls rn0.b. Each branch casts
        // the argument to ef_2 first, so an argument of another type throws ClassCastException
        // before rn0 is reached.
        switch (kind) {
            case 0: {
                Exception exception = this.exception;
                ef_2 trackerEvent = (ef_2) obj;
                rn0.a(playbackHandle, exception, trackerEvent);
                return;
            }
            case 1: {
                Exception exception = this.exception;
                ef_2 trackerEvent = (ef_2) obj;
                rn0.c(playbackHandle, exception, trackerEvent);
                return;
            }
            default: {
                Exception exception = this.exception;
                ef_2 trackerEvent = (ef_2) obj;
                rn0.b(playbackHandle, exception, trackerEvent);
                return;
            }
        }
    }
}
