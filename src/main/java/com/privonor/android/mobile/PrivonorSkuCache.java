/*
 * Batches and deduplicates SKU lookups: acquire reuses live entries and creates deferred futures
 * for missing or expired IDs. It sends all of the new IDs to the fetcher in one call and returns a
 * future of a map from each requested ID to its outcome. Entries sit in a map guarded by
 * entriesLock. Fetch results complete entries, errors evict them so the next acquire refetches,
 * and clear empties the map and completes its futures with an error. Unlike the order-status
 * cache, expiry is a plain age check that also covers pending entries, and a zero TTL keeps
 * entries forever.
 */
package com.privonor.android.mobile;

import android.os.SystemClock;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;

@AnyThread
final class PrivonorSkuCache<V> {
    private final long ttlMillis;

    @GuardedBy("entriesLock")
    @NonNull
    private final Map<String, CacheEntry> entries = new HashMap<>();

    @NonNull
    private final Object entriesLock = new Object();

    public PrivonorSkuCache(@Nullable Long ttl) {
        // A null TTL becomes 0, which isExpired treats as never expiring; negative values never
        // expire either.
        this.ttlMillis = ttl != null ? ttl : 0;

        if (Logger.isAllowed(LogLevel.DEBUG))
            Logger.debug("[SkuCache] Initialized (ttl=%s)", ttlMillis > 0 ? (ttlMillis / 1000.0f + "sec") : "never-expire");
    }

    @AnyThread
    public void clear() {
        final List<CacheEntry> pendingEntries;
        synchronized (entriesLock) {
            if (Logger.isAllowed(LogLevel.DEBUG))
                Logger.debug("[SkuCache] clear (num_entries=%d)", entries.size());

            pendingEntries = new ArrayList<>(entries.values());
            entries.clear();
        }

        for (final CacheEntry entry : pendingEntries)
            FutureUtils.completeAsLeft(entry.future, Error.of("SKU cache was cleared before the fetch completed"));
    }

    @NonNull
    @AnyThread
    public CompletableFuture<Map<String, Either<Error, Maybe<V>>>> acquire(
            @NonNull Set<String> logicalIds,
            @NonNull SkuFetcher<V> fetcher,
            @Nullable ExecutorService executor) {
        final LinkedHashMap<String, CompletableFuture<Either<Error, Maybe<V>>>> futuresByLogicalId =
                new LinkedHashMap<>((int) (logicalIds.size() / 0.75f) + 1);

        final Map<String, CacheEntry> entriesToFetch = new LinkedHashMap<>();

        synchronized (entriesLock) {
            final long ms = SystemClock.elapsedRealtime();
            for (final String logicalId : logicalIds) {
                final CacheEntry existing = entries.get(logicalId);
                // An expired entry is replaced even if its fetch is still pending: holders of the
                // old future still get its result, but new callers wait on a new fetch.
                if (existing != null && !existing.isExpired(ms, ttlMillis)) {
                    futuresByLogicalId.put(logicalId, existing.future);
                } else {
                    final CacheEntry entry = new CacheEntry(FutureUtils.deferred(), ms);
                    // Registering under the lock before fetching means a concurrent acquire for
                    // the same ID joins this future instead of fetching again.
                    entries.put(logicalId, entry);
                    entriesToFetch.put(logicalId, entry);
                    futuresByLogicalId.put(logicalId, entry.future);
                }
            }
        }

        if (Logger.isAllowed(LogLevel.DEBUG)) {
            Logger.debug("[SkuCache] acquire (requested=%d reused=%d fetching=%d)",
                    logicalIds.size(),
                    logicalIds.size() - entriesToFetch.size(),
                    entriesToFetch.size());
        }

        if (!entriesToFetch.isEmpty()) {
            // Only the new IDs are sent, in a single fetcher call; a thrown failure fails every
            // entry in that batch through failBatchEntries.
            FutureUtils.ifCompleted(fetcher.fetch(entriesToFetch.keySet()),
                    result -> handleFetchResult(entriesToFetch, result),
                    error -> failBatchEntries(entriesToFetch, error),
                    executor);
        }

        // Keys and futures are copied in the same insertion order, so pairSkusWithResults can
        // match the i-th combined result to the i-th ID.
        final ArrayList<String> logicalIdOrder = new ArrayList<>(futuresByLogicalId.keySet());
        final ArrayList<CompletableFuture<Either<Error, Maybe<V>>>> rawFutures =
                new ArrayList<>(futuresByLogicalId.values());
        final CompletableFuture<List<Either<Error, Maybe<V>>>> allFuture = FutureUtils.all(rawFutures, executor);

        return FutureUtils.map(allFuture, results -> pairSkusWithResults(logicalIdOrder, results), executor);
    }

    private void handleFetchResult(
            @NonNull Map<String, CacheEntry> entries,
            @NonNull Map<String, Either<Error, Maybe<V>>> results) {
        entries.forEach((logicalId, entry) -> {
            // An ID missing from the fetcher's result map becomes a Left from buildMissingSku, so
            // its entry is evicted instead of staying pending forever.
            final Either<Error, Maybe<V>> outcome = Maybe.ofNullable(results.get(logicalId))
                    .orElseGet(() -> buildMissingSku(logicalId));
            outcome.voidFold(
                    error -> evictOnFetchError(logicalId, entry, error),
                    maybeValue -> completeEntry(entry, maybeValue));
        });
    }

    private void handleUnexpectedFailure(
            @NonNull String logicalId,
            @NonNull CacheEntry entry,
            @NonNull Throwable error) {
        evictOnUnexpected(logicalId, entry, error);
    }

    static <V> void completeEntry(
            @NonNull PrivonorSkuCache<V>.CacheEntry entry,
            @NonNull Maybe<V> maybeValue) {
        FutureUtils.completeAsRight(entry.future, maybeValue);
    }

    void evictOnFetchError(
            @NonNull String logicalId,
            @NonNull CacheEntry entry,
            @NonNull Error error) {
        evictWithError(logicalId, entry, error);
    }

    private void evictOnUnexpected(
            @NonNull String logicalId,
            @NonNull CacheEntry entry,
            @NonNull Throwable error) {
        evictWithError(logicalId, entry,
                Error.of(error, "SKU fetch failed unexpectedly (sku=%s)", logicalId));
    }

    private void evictWithError(
            @NonNull String logicalId,
            @NonNull CacheEntry entry,
            @NonNull Error error) {
        synchronized (entriesLock) {
            // The identity check leaves a newer entry for the same ID untouched, and the isDone
            // check keeps an already completed entry mapped.
            if (entries.get(logicalId) == entry && !entry.future.isDone())
                entries.remove(logicalId);
        }

        FutureUtils.completeAsLeft(entry.future, error);
    }

    // Static forms of the lambdas above, as their holders (SkuCacheConsumer, CacheEntryBiConsumer)
    // name them.

    static <V> void handleBatchResults(@NonNull PrivonorSkuCache<V> cache,
                                       @NonNull Map<String, PrivonorSkuCache<V>.CacheEntry> entries,
                                       @NonNull Map<String, Either<Error, Maybe<V>>> results) {
        cache.handleFetchResult(entries, results);
    }

    static <V> void handleBatchFailure(@NonNull PrivonorSkuCache<V> cache,
                                       @NonNull Map<String, PrivonorSkuCache<V>.CacheEntry> entries,
                                       @NonNull Throwable error) {
        cache.failBatchEntries(entries, error);
    }

    /**
     * This is the same per-ID step as in handleFetchResult: a missing result becomes a Left and
     * evicts the entry, while a present one either completes it or evicts it.
     */
    static <V> void handleSkuResult(@NonNull PrivonorSkuCache<V> cache,
                                    @NonNull Map<String, Either<Error, Maybe<V>>> results,
                                    @NonNull String logicalId,
                                    @NonNull PrivonorSkuCache<V>.CacheEntry entry) {
        final Either<Error, Maybe<V>> outcome = Maybe.ofNullable(results.get(logicalId))
                .orElseGet(() -> buildMissingSku(logicalId));
        outcome.voidFold(
                error -> cache.evictOnFetchError(logicalId, entry, error),
                maybeValue -> cache.completeEntry(entry, maybeValue));
    }

    static <V> void handleFetchFailure(@NonNull PrivonorSkuCache<V> cache,
                                       @NonNull Throwable error,
                                       @NonNull String logicalId,
                                       @NonNull PrivonorSkuCache<V>.CacheEntry entry) {
        cache.handleUnexpectedFailure(logicalId, entry, error);
    }

    @NonNull
    static <T> Map<String, Either<Error, Maybe<T>>> pairSkusWithResults(
            @NonNull List<String> logicalIds,
            @NonNull List<Either<Error, Maybe<T>>> results) {
        final HashMap<String, Either<Error, Maybe<T>>> pairedMap = new HashMap<>();
        // Both lists must have the same length and order: ids [a, b] with results [r1, r2] give
        // {a=r1, b=r2}. The returned HashMap does not keep the request order.
        for (int i = 0; i < logicalIds.size(); i++)
            pairedMap.put(logicalIds.get(i), results.get(i));
        return pairedMap;
    }

    @NonNull
    static Either buildMissingSku(@NonNull String logicalId) {
        return Either.left(Error.of("Fetcher returned no outcome for the requested SKU (sku=%s)", logicalId));
    }

    private void failBatchEntries(
            @NonNull Map<String, CacheEntry> entries,
            @NonNull Throwable error) {
        entries.forEach((logicalId, entry) -> handleUnexpectedFailure(logicalId, entry, error));
    }

    @AnyThread
    public final class CacheEntry {
        @NonNull
        public final CompletableFuture<Either<Error, Maybe<V>>> future;
        public final long createdAtMillis;

        public CacheEntry(
                @NonNull CompletableFuture<Either<Error, Maybe<V>>> future,
                long createdAtMillis) {
            this.future = future;
            this.createdAtMillis = createdAtMillis;
        }

        private boolean isExpired(long ms, long ttl) {
            // With a TTL of 1000, an entry created at 5000 ms is expired from 6000 ms on; with a
            // TTL of 0 it never expires.
            return ttl > 0 && ms - createdAtMillis >= ttl;
        }
    }
}
