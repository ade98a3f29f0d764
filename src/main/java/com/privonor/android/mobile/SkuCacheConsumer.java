/*
 * Reports one batch outcome to PrivonorSkuCache along with the LinkedHashMap captured at
 * construction.
 */
package com.privonor.android.mobile;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

// Forwards a batch result or a batch failure to PrivonorSkuCache together with the captured map.
public final class SkuCacheConsumer implements Consumer {

    public final int kind;

    public final PrivonorSkuCache cache;

    /**
     * Passed to both handlers as is; the consumer itself never reads or changes it.
     */
    public final LinkedHashMap map;


    public SkuCacheConsumer(final PrivonorSkuCache cache, final LinkedHashMap map, final int kind) {
        this.kind = kind;
        this.cache = cache;
        this.map = map;
    }


    @Override
    public final void accept(final Object t) {
        // Kind 0 expects a Map of results; every other kind expects a Throwable.
        switch (kind) {
            case 0 -> {
                PrivonorSkuCache.handleBatchResults(cache, map, (Map) t);
            }
            default -> {
                PrivonorSkuCache.handleBatchFailure(cache, map, (Throwable) t);
            }
        }
    }

}
