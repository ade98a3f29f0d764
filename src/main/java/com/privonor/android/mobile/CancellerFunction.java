/*
 * Captures one BillingFlowCanceller and, when applied to a second one, returns the result of
 * combining the two through BillingClientImplPrivonor.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class CancellerFunction implements Function {
    public final BillingFlowCanceller canceller;
    // Selects which canceller combination apply forwards to.
    public final int kind;

    public CancellerFunction(BillingFlowCanceller canceller, int kind) {
        this.kind = kind;
        this.canceller = canceller;
    }

    @Override
    public final Object apply(Object object) {
        // Any nonzero kind, not just 1, takes linkCancellers, and only kind 0 reaches
        // linkCancellersAgain; the captured canceller is always the first argument.
        if (this.kind != 0) {
            return BillingClientImplPrivonor.linkCancellers(this.canceller, (BillingFlowCanceller) object);
        }
        return BillingClientImplPrivonor.linkCancellersAgain(this.canceller, (BillingFlowCanceller) object);
    }
}
