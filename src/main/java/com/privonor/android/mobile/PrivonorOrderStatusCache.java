/*
 * Deduplicates order-status lookups: concurrent queries for the same order ID share one future,
 * and only the caller that creates the entry runs its fetcher. Entries live in a map guarded by
 * entriesLock. query registers a deferred future, and the fetch later either completes it with a
 * status or evicts the entry with an error. clear empties the map and completes every removed
 * future with an error. A finished entry is reused by repeated queries until it ages out.
 */
package com.privonor.android.mobile;

import android.os.SystemClock;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

@AnyThread
final class PrivonorOrderStatusCache {
    // Completed entries older than this are dropped on the next query.
    private static final long TTL_MILLIS = 500;

    @GuardedBy("entriesLock")
    @NonNull
    private final Map<Long, CacheEntry> entries = new HashMap<>();

    @NonNull
    private final Object entriesLock = new Object();

    @AnyThread
    public void clear() {
        final List<CacheEntry> pendingEntries;
        synchronized (entriesLock) {
            if (Logger.isAllowed(LogLevel.DEBUG))
                Logger.debug("[OrderStatusCache] clear (num_entries=%d)", entries.size());

            // Futures are copied out and completed after the lock is released, so actions
            // triggered by completion run without entriesLock held.
            pendingEntries = new ArrayList<>(entries.values());
            entries.clear();
        }

        for (final CacheEntry entry : pendingEntries)
            FutureUtils.completeAsLeft(entry.future, Error.of("Order status cache was cleared before the query completed"));
    }

    @NonNull
    @AnyThread
    public CompletableFuture<Either<Error, Maybe<StoreApi.OrderStatus>>> query(
            long orderId,
            @NonNull Supplier<CompletableFuture<Either<Error, Maybe<StoreApi.OrderStatus>>>> fetcher,
            @Nullable ExecutorService executor) {
        final CompletableFuture<Either<Error, Maybe<StoreApi.OrderStatus>>> future;
        CacheEntry entryToFetch = null;

        synchronized (entriesLock) {
            final long ms = SystemClock.elapsedRealtime();
            // Pruning runs only here, so stale entries stay in memory until the next query.
            entries.values().removeIf(entry -> CacheEntry.isEntryExpired(ms, entry));
            final CacheEntry existing = entries.get(orderId);
            if (existing != null) {
                future = existing.future;
            } else {
                // The entry is registered inside the lock before any fetch starts, so a second
                // query for the same ID arriving mid-fetch gets this same future instead of
                // fetching again.
                entryToFetch = new CacheEntry(FutureUtils.deferred(), ms);
                entries.put(orderId, entryToFetch);
                future = entryToFetch.future;
            }
        }

        if (Logger.isAllowed(LogLevel.DEBUG))
            Logger.debug("[OrderStatusCache] query (order_id=%d fetching=%b)", orderId, entryToFetch != null);

        if (entryToFetch != null) {
            final CacheEntry entry = entryToFetch;
            // The fetcher runs outside the lock; a returned Either goes to handleFetchResult,
            // while a thrown failure is wrapped into an Error and evicts the entry.
            FutureUtils.ifCompleted(fetcher.get(),
                    result -> handleFetchResult(orderId, entry, result),
                    error -> handleUnexpectedFailure(orderId, entry, error),
                    executor);
        }

        return future;
    }

    private void handleFetchResult(
            long orderId,
            @NonNull CacheEntry entry,
            @NonNull Either<Error, Maybe<StoreApi.OrderStatus>> result) {
        // A Left evicts the entry so the next query refetches; a Right, including a none status,
        // stays cached until it expires.
        result.voidFold(
                error -> evictOnError(orderId, entry, error),
                maybeStatus -> completeEntry(entry, maybeStatus));
    }

    static void handleFetchResult(
            @NonNull PrivonorOrderStatusCache cache,
            long orderId,
            @NonNull CacheEntry entry,
            @NonNull Either<Error, Maybe<StoreApi.OrderStatus>> result) {
        cache.handleFetchResult(orderId, entry, result);
    }

    void handleUnexpectedFailure(
            long orderId,
            @NonNull CacheEntry entry,
            @NonNull Throwable error) {
        evictOnUnexpected(orderId, entry, error);
    }

    static void completeEntry(
            @NonNull CacheEntry entry,
            @NonNull Maybe<StoreApi.OrderStatus> maybeStatus) {
        FutureUtils.completeAsRight(entry.future, maybeStatus);
    }

    void evictOnError(
            long orderId,
            @NonNull CacheEntry entry,
            @NonNull Error error) {
        evictWithError(orderId, entry, error);
    }

    private void evictOnUnexpected(
            long orderId,
            @NonNull CacheEntry entry,
            @NonNull Throwable error) {
        evictWithError(orderId, entry,
                Error.of(error, "Order status query failed unexpectedly (order_id=%d)", orderId));
    }

    private void evictWithError(
            long orderId,
            @NonNull CacheEntry entry,
            @NonNull Error error) {
        synchronized (entriesLock) {
            // The identity check leaves a newer entry for the same ID in place when this one was
            // already replaced, for example after clear and a fresh query.
            if (entries.get(orderId) == entry)
                entries.remove(orderId);
        }

        FutureUtils.completeAsLeft(entry.future, error);
    }

    public static final class CacheEntry {
        @NonNull
        public final CompletableFuture<Either<Error, Maybe<StoreApi.OrderStatus>>> future;
        public final long createdAtMillis;

        public CacheEntry(
                @NonNull CompletableFuture<Either<Error, Maybe<StoreApi.OrderStatus>>> future,
                long createdAtMillis) {
            this.future = future;
            this.createdAtMillis = createdAtMillis;
        }

        public static boolean isEntryExpired(long ms, @NonNull CacheEntry entry) {
            return entry.isExpired(ms);
        }

        private boolean isExpired(long ms) {
            // Pending entries never expire; a done entry created at 1000 ms is kept at 1499 and
            // expired at 1500.
            return future.isDone() && ms - createdAtMillis >= TTL_MILLIS;
        }
    }
}
