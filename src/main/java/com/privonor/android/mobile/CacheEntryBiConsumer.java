/*
 * Binds a PrivonorSkuCache and one extra value into a BiConsumer whose two arguments are a SKU
 * string and its cache entry. Kind 0 treats extra as a result Map and forwards to handleSkuResult,
 * and every other kind treats it as a Throwable and forwards to handleFetchFailure.
 */
package com.privonor.android.mobile;

import java.util.Map;
import java.util.function.BiConsumer;

public final class CacheEntryBiConsumer implements BiConsumer {
    // Selects which cache handler accept forwards to.
    public final int kind;
    public final PrivonorSkuCache cache;
    public final Object extra;

    public CacheEntryBiConsumer(PrivonorSkuCache cache, Object extra, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.extra = extra;
    }

    @Override
    public final void accept(Object object, Object object2) {
        // A mismatched extra, such as a Map paired with kind 1, fails with ClassCastException when
        // accept runs, not at construction.
        switch (this.kind) {
            case 0:
                PrivonorSkuCache.handleSkuResult(this.cache, (Map) this.extra, (String) object, (PrivonorSkuCache.CacheEntry) object2);
                return;
            default:
                PrivonorSkuCache.handleFetchFailure(this.cache, (Throwable) this.extra, (String) object, (PrivonorSkuCache.CacheEntry) object2);
                return;
        }
    }
}
