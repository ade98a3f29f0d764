/*
 * Binds one payment event to a Function over purchase lists, through
 * PrivonorPurchaseManagerEvents. Kind 0 passes it with a NonEmptyList to processNonEmptyList, and
 * any other kind passes it with a plain List to processList.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Function;

public final class PaymentEventFunction implements Function {
    public final int kind;
    public final PrivonorEvent.Payment payment;

    public PaymentEventFunction(PrivonorEvent.Payment payment, int kind) {
        this.kind = kind;
        this.payment = payment;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return PrivonorPurchaseManagerEvents.processNonEmptyList(this.payment, (NonEmptyList) obj);
            default:
                return PrivonorPurchaseManagerEvents.processList(this.payment, (List) obj);
        }
    }
}
