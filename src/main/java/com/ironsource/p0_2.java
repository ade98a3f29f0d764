// The ads SDK's own receiver of ad-services measurement outcomes (its callers are ads.bridge.MeasurementFunction and
// AdsBridgeFunction), in the package that they import it from.
package com.ironsource;

import android.os.OutcomeReceiver;

import kotlin.coroutines.Continuation;

/**
 * Hands the outcome of an ad-services measurement call back to the suspended caller: kind 1 answers whether the API
 * status is "enabled" (1), the other kinds whether the call succeeded.
 */
public class p0_2<R, E extends Throwable> implements OutcomeReceiver<R, E> {
    public final Continuation continuation;
    public final int kind;

    public p0_2(Continuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onResult(R result) {
        // For kind 1 only the Integer 1 gives true; any other result, null included, gives false.
        // Every other kind gives true whatever the result is.
        continuation.resumeWith(kind == 1 ? Boolean.valueOf(Integer.valueOf(1).equals(result)) : Boolean.TRUE);
    }

    @Override
    public void onError(E error) {
        // An error of any kind resumes with false, so the suspended caller never sees the
        // throwable.
        continuation.resumeWith(Boolean.FALSE);
    }
}
