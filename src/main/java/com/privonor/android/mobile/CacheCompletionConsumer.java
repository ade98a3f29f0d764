/*
 * Carries an owner object, a long key and a second object so that a completion callback can update
 * cached state when an asynchronous result arrives. For kinds 0 to 2 the owner is a
 * PrivonorOrderStatusCache and the second object is a CacheEntry. The accepted value is then the
 * Either result, an unexpected Throwable or an Error respectively. Any other kind treats the owner
 * as a PrivonorEventManager and the second object as a CompletableFuture that receives a List.
 * Both fields are declared Object, so a wrong pairing is caught only by the casts when accept
 * runs.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class CacheCompletionConsumer implements Consumer {
    public final Object cache;
    public final long key;
    /**
     * Despite its name, this holds a CacheEntry for kinds 0 to 2 and a CompletableFuture only for
     * the default kind.
     */
    public final Object future;
    public final int kind;

    public CacheCompletionConsumer(Object cache, long key, Object future, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.key = key;
        this.future = future;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                PrivonorOrderStatusCache.handleFetchResult((PrivonorOrderStatusCache) this.cache, this.key, (PrivonorOrderStatusCache.CacheEntry) this.future, (Either) value);
                return;
            }
            case 1: {
                var cache = (PrivonorOrderStatusCache) this.cache;
                var wrapper = (PrivonorOrderStatusCache.CacheEntry) this.future;
                cache.handleUnexpectedFailure(this.key, wrapper, (Throwable) value);
                return;
            }
            case 2: {
                var cache = (PrivonorOrderStatusCache) this.cache;
                var wrapper = (PrivonorOrderStatusCache.CacheEntry) this.future;
                cache.evictOnError(this.key, wrapper, (Error) value);
                return;
            }
            default: {
                ((PrivonorEventManager) this.cache).cacheQueriedEvents(this.key, (CompletableFuture) this.future, (List) value);
                return;
            }
        }
    }
}
