/*
 * Predicate carrying one long value, for filtering by expiry or by timestamp. Kind 0 checks a
 * CacheEntry against that value with isEntryExpired. Any other kind checks a Long with
 * PrivonorPurchaseManagerEvents.matchesTimestamp.
 */
package com.privonor.android.mobile;

import java.util.function.Predicate;

public final class CacheExpiryPredicate implements Predicate {
    public final long value;
    public final int kind;

    /**
     * The fieldIndex argument is stored as kind and only selects which test runs.
     */
    public CacheExpiryPredicate(long value, int fieldIndex) {
        this.kind = fieldIndex;
        this.value = value;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 0:
                return PrivonorOrderStatusCache.CacheEntry.isEntryExpired(this.value, (PrivonorOrderStatusCache.CacheEntry) object);
            default:
                return PrivonorPurchaseManagerEvents.matchesTimestamp(this.value, (Long) object);
        }
    }
}
