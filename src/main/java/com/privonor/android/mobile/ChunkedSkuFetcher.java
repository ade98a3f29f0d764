package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Fetches SKU values for SKU sets that are too large for one request, by splitting them into chunks.
 *
 * <p>SKUs that the backend does not return are reported as absent.
 */
@AnyThread
final class ChunkedSkuFetcher<V> implements SkuFetcher<V> {

    private final int maxItemsPerChunk;
    @Nullable private final AsyncRetryScheduler.RetryPolicy retryPolicy;
    @Nullable private final ExecutorService executorService;
    @NonNull private final PerChunkFetch<V> perChunkFetch;
    @NonNull private final Function<V, String> skuOf;

    // Number of chunks that may be in flight concurrently; 0 or less means unbounded.
    private final int maxParallelChunks;

    public ChunkedSkuFetcher(@NonNull PerChunkFetch<V> perChunkFetch,
                             @NonNull Function<V, String> skuOf,
                             int maxItemsPerChunk,
                             int maxParallelChunks,
                             @Nullable AsyncRetryScheduler.RetryPolicy retryPolicy,
                             @Nullable ExecutorService executorService) {
        this.perChunkFetch = perChunkFetch;
        this.skuOf = skuOf;
        this.maxItemsPerChunk = maxItemsPerChunk;
        this.maxParallelChunks = maxParallelChunks;
        this.retryPolicy = retryPolicy;
        this.executorService = executorService;
    }

    @NonNull
    @Override
    public CompletableFuture<Map<String, Either<Error, Maybe<V>>>> fetch(@NonNull Set<String> skus) {
        // The set is copied into a list so it can be partitioned; chunk order follows the set's
        // iteration order, so it is not stable across calls for a HashSet.
        final List<List<String>> chunks = ListUtils.partition(new ArrayList<>(skus), maxItemsPerChunk);

        // The watch is created only when debug logging is enabled, so the later null check doubles
        // as the "is debug on" test.
        final StartStopWatch watch = Logger.isAllowed(LogLevel.DEBUG) ? new StartStopWatch() : null;
        if (Logger.isAllowed(LogLevel.DEBUG)) {
            Logger.debug("[SkuFetch] dispatching (skus=%d chunks=%d max_items=%d max_parallel=%s)", skus.size(),
                  chunks.size(), maxItemsPerChunk,
                  maxParallelChunks <= 0 ? "unbounded" : String.valueOf(maxParallelChunks));
        }

        // One supplier per chunk (logs its own start/done around fetchChunk), executed with at most
        // `maxParallelChunks` in flight.
        final List<Supplier<CompletableFuture<Map<String, Either<Error, Maybe<V>>>>>> chunkFetchers = new ArrayList<>(chunks.size());
        for (int i = 0; i < chunks.size(); i++) {
            final int n = i + 1;
            final List<String> chunk = chunks.get(i);
            // n is 1-based for logging; capturing a per-iteration final copy is required because
            // the lambda cannot capture the loop variable.
            chunkFetchers.add(() -> fetchChunkLogged(n, chunks.size(), chunk));
        }

        // Chunks run with at most maxParallelChunks in flight; a value of 0 or less lets every
        // chunk start at once.
        return FutureUtils.map(FutureUtils.windowed(chunkFetchers, maxParallelChunks, executorService),
                (List<Map<String, Either<Error, Maybe<V>>>> results) -> mergeChunkResults(skus, watch, chunks, results), executorService);
    }

    /** Fetches a single chunk, logging its timing. */
    @NonNull
    private CompletableFuture<Map<String, Either<Error, Maybe<V>>>> fetchChunkLogged(final int n,
                                                                                     final int total,
                                                                                     @NonNull final List<String> chunk) {
        final StartStopWatch chunkWatch = Logger.isAllowed(LogLevel.DEBUG) ? new StartStopWatch() : null;
        if (Logger.isAllowed(LogLevel.DEBUG)) {
            Logger.debug("[SkuFetch] chunk start (index=%d/%d size=%d)", n, total, chunk.size());
        }
        return FutureUtils.map(fetchChunk(chunk), (Map<String, Either<Error, Maybe<V>>> result) -> {
            if (chunkWatch != null) {
                chunkWatch.stop("[SkuFetch] chunk done (index=" + n + "/" + total + ")", message -> Logger.debug(message));
            }
            return result;
        }, executorService);
    }

    /**
     * Fetches one chunk through the draining loop and maps the outcome to a per-SKU result. On failure
     * every SKU of the chunk gets the error.
     */
    @NonNull
    CompletableFuture<Map<String, Either<Error, Maybe<V>>>> fetchChunk(@NonNull final List<String> chunk) {
        // Membership set used to drop rows for SKUs outside this chunk on every pass.
        final Set<String> wanted = new HashSet<>(chunk);
        final Map<String, V> collected = new HashMap<>();
        // Start pass #1 with the full chunk, drain to completion and map to the public result shape.
        return FutureUtils.fold(drainChunk(wanted, chunk, collected, 1),
                error -> chunk.stream()
                        .collect(Collectors.toMap(sku -> sku, sku -> Either.<Error, Maybe<V>>left(error))),
                collectedSkus -> {
                    final Map<String, Either<Error, Maybe<V>>> chunkResult = new HashMap<>((int) (chunk.size() / 0.75f) + 1);
                    for (final String sku : chunk) {
                        final V found = collectedSkus.get(sku);
                        // A SKU the backend never returned maps to right(empty), so absence is a
                        // normal result, not an error.
                        chunkResult.put(sku, Either.right(Maybe.ofNullable(found)));
                    }
                    return chunkResult;
                },
                executorService);
    }

    /**
     * Draining loop.
     *
     * <p>Each call runs ONE backend round (with its retry policy) for just the {@code pending}
     * subset and merges the results. If the backend reported {@code has_more}, some requested SKUs
     * are still unresolved and the round made progress, it recurses against the still-unresolved
     * remainder. Recursion stops once the pass count reaches the number of wanted SKUs.
     */
    @NonNull
    private CompletableFuture<Either<Error, Map<String, V>>> drainChunk(@NonNull final Set<String> wanted,
                                                         @NonNull final List<String> pending,
                                                         @NonNull final Map<String, V> collected,
                                                         final int pass) {
        // One backend round for the pending SKUs, retried according to retryPolicy.
        final CompletableFuture<Either<Error, Page<V>>> worker = FutureUtils.runWithRetry(() -> perChunkFetch.fetch(pending),
                                                                              error -> error != null && error.isRecoverable(),
                                                                              failure -> Error.of("%s", failure),
                                                                              retryPolicy,
                                                                              null,
                                                                              executorService);
        // Only a right page continues the loop; a left error after retries short-circuits and fold
        // turns it into an error for every SKU of the chunk.
        return FutureUtils.flatMapRight(worker, page -> {
            // Merge the results that arrived (first occurrence wins). Rows for SKUs that were not
            // requested are dropped.
            final Map<String, V> merged = new HashMap<>(collected);
            for (final V row : page.getRows()) {
                final String sku = skuOf.apply(row);
                if (wanted.contains(sku)) {
                    // putIfAbsent keeps the first row seen for a SKU, so a later duplicate row
                    // never replaces it.
                    merged.putIfAbsent(sku, row);
                }
            }

            // Unresolved = requested SKUs the backend has NOT returned a V for yet (absent from merged).
            final List<String> remaining = new ArrayList<>(pending.size());
            for (final String sku : pending) {
                if (!merged.containsKey(sku)) {
                    remaining.add(sku);
                }
            }

            // Drain further only while there is something to gain: the backend reports
            // more data, SKUs remain unresolved and the round made progress.
            final boolean canDrain = page.hasMore() && !remaining.isEmpty() && remaining.size() != pending.size();
            // The pass cap bounds recursion to wanted.size() rounds; since each continuing round
            // resolves at least one SKU, the cap is reached only together with progress, e.g. a
            // chunk of 3 allows at most 3 passes.
            if (canDrain && pass < wanted.size() /* hard cap */) {
                if (pass == 1) {
                    // Only the first extra pass warns; later passes log at debug to avoid
                    // repeating the warning.
                    Logger.warn("[SkuFetch] backend returned has_more for a chunk within the page cap; "
                                      + "draining the remaining SKUs (chunk=%d remaining=%d)",
                              wanted.size(), remaining.size());
                } else if (Logger.isAllowed(LogLevel.DEBUG)) {
                    Logger.debug("[SkuFetch] chunk draining (pass=%d collected=%d remaining=%d has_more=true)", pass,
                                   merged.size(), remaining.size());
                }
                return drainChunk(wanted, remaining, merged, pass + 1);
            }
            if (page.hasMore() && !remaining.isEmpty()) {
                // The backend keeps signalling has_more without progress (or the pass budget is
                // exhausted). Flag it before giving up.
                final String reason = remaining.size() == pending.size()
                      ? "no_progress" : "pass_budget_exhausted";
                Logger.warn("[SkuFetch] backend kept signalling has_more without resolving every SKU; "
                     + "stopping drain, the unresolved SKUs will be reported unavailable "
                     + "(reason=%s pass=%d collected=%d unresolved=%d)", reason, pass, merged.size(), remaining.size());
            }
            // Unresolved SKUs are left out of merged and later reported as absent.
            return FutureUtils.completedAsRight(merged);
        }, executorService);
    }

    @AnyThread
    public interface PerChunkFetch<V> {
        @NonNull
        CompletableFuture<Either<Error, Page<V>>> fetch(@NonNull List<String> skus);
    }

    public static final class Page<V> {
        @NonNull
        private final List<V> rows;
        private final boolean hasMore;

        public Page(@NonNull final List<V> rows, final boolean hasMore) {
            this.rows = rows;
            this.hasMore = hasMore;
        }

        @NonNull
        public List<V> getRows() {
            return rows;
        }

        public boolean hasMore() {
            return hasMore;
        }
    }

    // Log steps under the names that its lambda holders call.

    static void logChunkDebug(String message) {
        Logger.debug(message);
    }

    static void logFetchDebug(String message) {
        Logger.debug(message);
    }

    // Steps that the lambda holders (ApiResultFunction, ConversionFunction, ErrorFunction,
    // ListFunction, PatternMatchFunction) call, each lifted from the inline lambda it mirrors.

    /** Key of a chunk's SKU in the per-SKU result (the SKU itself), as in fetchChunk. */
    static String asSkuKey(String sku) {
        return sku;
    }

    /** The SKU itself, for maps that carry SKUs as values. */
    static String asSkuValue(String sku) {
        return sku;
    }

    static <V> Either<Error, Maybe<V>> leftError(Error error, String sku) {
        return Either.left(error);
    }

    static <V> Map<String, Either<Error, Maybe<V>>> failAll(List<String> chunk, Error error) {
        return chunk.stream()
                .collect(Collectors.toMap(ChunkedSkuFetcher::asSkuKey, sku -> ChunkedSkuFetcher.<V>leftError(error, sku)));
    }

    static <V> Either<Error, Maybe<V>> resultFor(String sku, Map<String, V> collectedSkus) {
        return Either.right(Maybe.ofNullable(collectedSkus.get(sku)));
    }

    static <V> Map<String, Either<Error, Maybe<V>>> indexRowsBySku(List<String> chunk, Map<String, V> collectedSkus) {
        final Map<String, Either<Error, Maybe<V>>> chunkResult = new HashMap<>((int) (chunk.size() / 0.75f) + 1);
        for (final String sku : chunk) {
            chunkResult.put(sku, resultFor(sku, collectedSkus));
        }
        return chunkResult;
    }

    static <V> Map<String, Either<Error, Maybe<V>>> mergeChunkResults(Set<String> skus,
                                                                      @Nullable StartStopWatch watch,
                                                                      List<List<String>> chunks,
                                                                      List<Map<String, Either<Error, Maybe<V>>>> results) {
            // Sized so that skus.size() entries fit under the default 0.75 load factor without
            // rehashing, e.g. 300 SKUs gives capacity 401.
            final Map<String, Either<Error, Maybe<V>>> aggregated = new HashMap<>((int) (skus.size() / 0.75f) + 1);
            for (final Map<String, Either<Error, Maybe<V>>> next : results) {
                // Chunks hold disjoint SKUs, so putAll never overwrites an entry from another
                // chunk.
                aggregated.putAll(next);
            }
            if (watch != null) {
                watch.stop("[SkuFetch] all chunks done (chunks=" + chunks.size() + ")",
                      message -> Logger.debug(message));
            }
        return aggregated;
    }
}
