/*
 * Compares a fixed Long id against each tested value. Kind 0 checks an invoice through
 * BillingClientImplPrivonor.isExpectedInvoice, and any other kind checks a Long through
 * PrivonorPurchaseManagerEvents.isSameId.
 */
package com.privonor.android.mobile;

import java.util.function.Predicate;

public final class LongMatchPredicate implements Predicate {
    public final int kind;
    /**
     * Boxed and passed on unchanged, so a null id reaches the helpers as null.
     */
    public final Long targetId;

    public LongMatchPredicate(Long targetId, int kind) {
        this.kind = kind;
        this.targetId = targetId;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return BillingClientImplPrivonor.isExpectedInvoice(this.targetId, (Server.OrderStatusInfo.Invoice) obj);
            default:
                return PrivonorPurchaseManagerEvents.isSameId(this.targetId, (Long) obj);
        }
    }
}
