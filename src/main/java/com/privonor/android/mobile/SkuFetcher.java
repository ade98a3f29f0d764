package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

/**
 * Fetches items by SKU: for each SKU, the item (none when the store has no such item) or the error
 * that its fetch gave.
 */
interface SkuFetcher<V> {
    /**
     * One entry per SKU asked: an empty Maybe when the store has no such item, a left error when
     * its fetch failed.
     */
    @NonNull
    CompletableFuture<Map<String, Either<Error, Maybe<V>>>> fetch(@NonNull Set<String> skus);
}
