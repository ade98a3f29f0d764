package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Product details already built for a fetched item, so that an item that the cache hands out
 * again is not converted again.
 */
final class ProductDetailsMemo {
    /**
     * Keyed by reference: only the very same item instance is found again, and an equal but
     * distinct item is built anew.
     */
    private final Map<FetchedVirtualItem, ProductDetails> detailsByItem = new IdentityHashMap<>();

    @NonNull
    synchronized Either<BillingResult, ProductDetails> getOrBuild(@NonNull FetchedVirtualItem item) {
        final ProductDetails known = detailsByItem.get(item);
        if (known != null) return Either.right(known);
        final Either<BillingResult, ProductDetails> built = ProductDetails.fromFetchedVirtualItem(item);
        // Only successes are stored, so a failed build is tried again on the next call;
        // storeDetails takes the monitor this thread already holds, which Java allows.
        built.voidFold(error -> { }, details -> storeDetails(this, item, details));
        return built;
    }

    static void storeDetails(@NonNull ProductDetailsMemo memo, @NonNull FetchedVirtualItem item, @NonNull ProductDetails details) {
        synchronized (memo) {
            memo.detailsByItem.put(item, details);
        }
    }
}
