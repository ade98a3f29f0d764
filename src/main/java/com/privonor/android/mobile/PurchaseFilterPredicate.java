/*
 * Captures a time bound, an optional filter and a product id, then tests each element against them
 * through PrivonorPurchaseManagerEvents. Kind 0 is for Map.Entry items and any other kind for
 * Purchase items, so the same criteria can filter either a map's entries or a purchase list.
 */
package com.privonor.android.mobile;

import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

public final class PurchaseFilterPredicate implements Predicate {
    public final int kind;
    public final long sinceTime;
    public final Optional filter;
    public final String productId;

    public PurchaseFilterPredicate(long sinceTime, Optional filter, String productId, int kind) {
        this.kind = kind;
        this.sinceTime = sinceTime;
        this.filter = filter;
        this.productId = productId;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return PrivonorPurchaseManagerEvents.matchesEntry(this.sinceTime, this.filter, this.productId, (Map.Entry) obj);
            default:
                return PrivonorPurchaseManagerEvents.matchesPurchase(this.sinceTime, this.filter, this.productId, (Purchase) obj);
        }
    }
}
