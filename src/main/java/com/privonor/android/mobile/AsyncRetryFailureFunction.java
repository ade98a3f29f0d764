/*
 * Turns one captured AsyncRetryScheduler.Failure into a one-argument Function whose branch is
 * fixed by the int kind given at construction. The applied value is cast to the Failure subtype
 * that branch expects. It is then passed, with the captured failure, to one static
 * BillingClientImplPrivonor method. Because an instance always takes the same branch, callers must
 * pair each kind with the subtype it will receive.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class AsyncRetryFailureFunction implements Function {
    public final AsyncRetryScheduler.Failure failure;
    public final int kind;

    public AsyncRetryFailureFunction(AsyncRetryScheduler.Failure failure, int kind) {
        this.kind = kind;
        this.failure = failure;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 0 expects Aborted, kind 1 expects Terminated, and every other value, including
        // negatives, expects Cancelled. A value of another type fails with ClassCastException
        // before any delegate runs.
        switch (this.kind) {
            case 0:
                return BillingClientImplPrivonor.invokeResolveAborted(
                    this.failure,
                    (AsyncRetryScheduler.Failure.Aborted) value
                );
            case 1:
                return BillingClientImplPrivonor.resolveExhaustedFailure(
                    this.failure,
                    (AsyncRetryScheduler.Failure.Terminated) value
                );
            default:
                return BillingClientImplPrivonor.leftFromCancelled(
                    this.failure,
                    (AsyncRetryScheduler.Failure.Cancelled) value
                );
        }
    }
}
