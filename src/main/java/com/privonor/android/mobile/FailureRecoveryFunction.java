/*
 * Pairs a shared AtomicReference with a function and passes both, together with the consumed
 * value, to a FutureUtils helper. Kind 0 expects an AsyncRetryScheduler.Failure and every other
 * kind an Either. The reference is stored, not copied, so whatever is set through it is seen by
 * whoever created it.
 */
package com.privonor.android.mobile;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class FailureRecoveryFunction implements Function {
    public final int kind;
    public final AtomicReference reference;
    public final Function function;

    public FailureRecoveryFunction(AtomicReference atomicReference, Function function, int kind) {
        this.kind = kind;
        this.reference = atomicReference;
        this.function = function;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return FutureUtils.retryFailureValue(this.reference, this.function, (AsyncRetryScheduler.Failure) obj);
            default:
                return FutureUtils.retryRightOr(this.reference, this.function, (Either) obj);
        }
    }
}
