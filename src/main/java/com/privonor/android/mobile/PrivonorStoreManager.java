/*
 * Fronts the store API for one project: order creation and order-status queries need the stored
 * auth token, while catalog queries attach it only when the caller asks. The token lives in a
 * volatile field that updateAuthToken may replace at any time, and each API call reads it once
 * when it is issued, so separate chunks of one SKU lookup can go out with different tokens. Order
 * statuses pass through an order-status cache, and SKU lookups pass through an item cache that
 * sends misses out as chunked, concurrency-limited, optionally retried fetches. shutdown clears
 * both caches and leaves the token and API object in place.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Runs store requests (item catalogs, orders and order statuses), caching
 * fetched virtual items and order statuses.
 */
final class PrivonorStoreManager {
    /**
     * Sent with every request to identify the project; fixed for the manager's lifetime.
     */
    @NonNull
    private final ProjectId projectId;
    @NonNull
    private final StoreApi.Api api;
    @NonNull
    private final PrivonorSkuCache<FetchedVirtualItem> virtualItemCache;
    @NonNull
    private final PrivonorOrderStatusCache orderStatusCache;
    /**
     * Null until updateAuthToken is first called; volatile so a token set on one thread is seen by
     * requests issued on another. While it is null, order calls complete with an Error and catalog
     * calls go out without a token.
     */
    @Nullable
    private volatile AuthToken authToken;

    /**
     * The productCacheTtlMillis value here is the item cache's TTL; each SKU query takes its own
     * limit of parallel requests.
     */
    public PrivonorStoreManager(
        final @NonNull ProjectId projectId,
        final @NonNull PrivonorApiAnalytics apiAnalytics,
        final @Nullable Long productCacheTtlMillis
    ) {
        this.projectId = projectId;
        this.api = new StoreApi.Api(apiAnalytics);
        // A null productCacheTtlMillis is handed unchanged to the item cache, which decides how to
        // treat it.
        this.virtualItemCache = new PrivonorSkuCache<>(productCacheTtlMillis);
        this.orderStatusCache = new PrivonorOrderStatusCache();
    }

    /**
     * Creates a new order.
     *
     * @see StoreApi.Api#createOrderBySkuAsync
     */
    @NonNull
    public CompletableFuture<Either<Error, StoreApi.CreateOrderResult>>
    createOrderBySkuAsync(
        final @NonNull String sku,
        final @Nullable StoreApi.PaymentOptions paymentOptions,
        final long quantity,
        final @Nullable String promoCode,
        final @Nullable ExecutorService executorService
    ) {
        // Reads the token once; with no token, the future completes at once as a Left Error naming
        // the SKU, and no request is sent.
        return withAuthToken(
            authToken -> api.createOrderBySkuAsync(
                projectId,
                authToken,
                sku,
                paymentOptions,
                quantity,
                promoCode,
                executorService
            ),
            () -> noTokenCreateOrderError(sku)
        );
    }

    /**
     * Gets an order status.
     *
     * @see StoreApi.Api#queryOrderStatusAsync
     */
    @NonNull
    public CompletableFuture<Either<Error, Maybe<StoreApi.OrderStatus>>>
    queryOrderStatusAsync(
        final long orderId,
        final @Nullable ExecutorService executorService
    ) {
        // The cache gets a supplier rather than a ready future, so the authenticated request is
        // built only when the cache calls it; if no token is set at that moment, the supplier
        // yields a Left error instead of a request.
        return orderStatusCache.query(
            orderId,
            () -> queryOrderStatusWithAuth(orderId, executorService),
            executorService
        );
    }

    /**
     * Gets items that are available for sale.
     *
     * @see StoreApi.Api#querySellableItemsAsync
     */
    @NonNull
    public CompletableFuture<Either<Error, StoreApi.VirtualItems>>
    querySellableItemsAsync(
        final int limit,
        final int offset,
        final @Nullable List<String> skus,
        final @Nullable String locale,
        final @Nullable List<String> additionalFields,
        final @Nullable String country,
        final @Nullable Boolean loadUserLocale,
        final boolean useAccessToken,
        final @Nullable ExecutorService executorService
    ) {
        // With useAccessToken false the request carries no token even if one is stored; with it
        // true but no token set yet, null is passed just the same.
        return api.querySellableItemsAsync(
            projectId,
            useAccessToken ? authToken : null,
            limit,
            offset,
            skus,
            locale,
            additionalFields,
            country,
            loadUserLocale,
            executorService
        );
    }

    /**
     * Gets virtual items.
     *
     * @see StoreApi.Api#queryVirtualItemsAsync
     */
    @NonNull
    public CompletableFuture<Either<Error, StoreApi.VirtualItems>>
    queryVirtualItemsAsync(
        final int limit,
        final int offset,
        final @Nullable List<String> skus,
        final @Nullable String locale,
        final @Nullable List<String> additionalFields,
        final @Nullable String country,
        final @Nullable Boolean loadUserLocale,
        final boolean useAccessToken,
        final @Nullable ExecutorService executorService
    ) {
        // Same token rule as querySellableItemsAsync, but the request goes through the API's
        // queryVirtualItemsAsync.
        return api.queryVirtualItemsAsync(
            projectId,
            useAccessToken ? authToken : null,
            limit,
            offset,
            skus,
            locale,
            additionalFields,
            country,
            loadUserLocale,
            executorService
        );
    }

    /**
     * Gets virtual items by a SKU set through the item cache, fetching
     * the items in chunks.
     *
     * @param  fetchTimeoutCallback Called with a stopwatch once the fetch has completed.
     *                              It may be {@code null}.
     * @see StoreApi.Api#querySellableItemsAsync
     */
    @NonNull
    public CompletableFuture<Map<String, Either<Error, Maybe<FetchedVirtualItem>>>>
    queryVirtualItemsBySkusAsync(
        final @NonNull Set<String> skus,
        final @Nullable String language,
        final @Nullable String country,
        final boolean useAccessToken,
        final boolean loadUserLocale,
        final int chunkSize,
        final int maxParallelRequests,
        final @Nullable AsyncRetryScheduler.RetryPolicy retryPolicy,
        final @Nullable ExecutorService executorService,
        final @Nullable Consumer<StartStopWatch> fetchTimeoutCallback
    ) {
        // The watch is created only when there is a callback to receive it, and it is created
        // before the cache lookup.
        final StartStopWatch timeoutWatch = fetchTimeoutCallback != null ? new StartStopWatch() : null;
        // The locale is built only if at least one part is given; a missing part becomes an empty
        // string, e.g. country "DE" with no language gives a locale with an empty language.
        Locale fallbackLocale = (language != null || country != null)
            ? new Locale(language != null ? language : "", country != null ? country : "")
            : null;
        // Each chunk is fetched as one page from offset 0 with the limit set to the chunk's size,
        // e.g. a chunk of 50 SKUs asks for up to 50 items; additionalFields is always null, and
        // buildPage converts each page using the fallback locale.
        final ChunkedSkuFetcher.PerChunkFetch<FetchedVirtualItem> perChunkFetch = skus_ ->
            FutureUtils.mapRight(
                querySellableItemsAsync(
                    skus_.size(),
                    0,
                    skus_,
                    language,
                    null,
                    country,
                    loadUserLocale,
                    useAccessToken,
                    executorService
                ),
                page -> buildPage(fallbackLocale, page),
            executorService
        );
        // skuOf tells the fetcher which SKU each returned item belongs to; chunkSize and
        // maxParallelRequests bound the batch size and the number of parallel requests.
        final ChunkedSkuFetcher<FetchedVirtualItem> fetcher = new ChunkedSkuFetcher<>(
            perChunkFetch,
            sku -> skuOf(sku),
            chunkSize,
            maxParallelRequests,
            retryPolicy,
            executorService
        );
        // The cache may hold some SKUs already and uses the fetcher for the rest; the resulting
        // map is keyed by SKU string, each value being an Error or a Maybe item.
        final CompletableFuture<Map<String, Either<Error, Maybe<FetchedVirtualItem>>>> futureItems =
            this.virtualItemCache.acquire(
                skus,
                fetcher,
                executorService
            );
        // The callback is hooked onto completion without changing the returned future, and
        // acceptWatch ignores the item map and hands over only the watch.
        if (timeoutWatch != null) {
            FutureUtils.ifCompleted(
                futureItems,
                (items) -> acceptWatch(fetchTimeoutCallback, timeoutWatch, items),
                executorService
            );
        }
        return futureItems;
    }

    /**
     * Only the caches are cleared; authToken is left untouched.
     */
    public void shutdown() {
        virtualItemCache.clear();
        orderStatusCache.clear();
    }

    /**
     * Replaces the token for every later API call, while requests already issued keep the token
     * they read; nothing here sets it back to null.
     */
    public void updateAuthToken(final @NonNull AuthToken authToken) {
        this.authToken = authToken;
    }

    @NonNull
    private <T> CompletableFuture<Either<Error, T>>
    withAuthToken(
        final @NonNull Function<AuthToken, CompletableFuture<Either<Error, T>>> f,
        final @NonNull Supplier<Error> errorProvider
    ) {
        // Copies the volatile field once so the null check and the call use the same token even if
        // updateAuthToken runs in between.
        final AuthToken authToken = this.authToken;
        if (authToken != null) {
            return f.apply(authToken);
        } else {
            // errorProvider runs only on this path, so the error is built only when there is no
            // token.
            return FutureUtils.completedAsLeft(errorProvider.get());
        }
    }

    static Error noTokenCreateOrderError(final String sku) {
        return Error.of("Couldn't create an order without an auth token (sku=%s)", sku);
    }

    static Error noTokenOrderQueryError(final long orderId) {
        return Error.of("Couldn't query an order without an auth token (order_id=%d)", orderId);
    }

    private CompletableFuture<Either<Error, Maybe<StoreApi.OrderStatus>>>
    queryOrderStatusWithAuth(
        final long orderId,
        final @Nullable ExecutorService executorService
    ) {
        return withAuthToken(
            authToken -> fetchOrderStatusWithToken(orderId, executorService, authToken),
            () -> noTokenOrderQueryError(orderId)
        );
    }

    private CompletableFuture<Either<Error, Maybe<StoreApi.OrderStatus>>>
    fetchOrderStatusWithToken(
        final long orderId,
        ExecutorService executorService,
        AuthToken authToken
    ) {
        return api.queryOrderStatusAsync(
            projectId,
            authToken,
            orderId,
            executorService
        );
    }

    /**
     * Filters out items with unsupported types, logging each skipped item.
     */
    static boolean
    hasSupportedType(final StoreApi.VirtualItem item) {
        // An item is kept only if its raw type is present and SkuType.fromRaw recognises it; a
        // missing type is logged as type=unknown, and an unrecognised one is logged with its raw
        // value.
        final Maybe<String> rawType = item.getType();
        if (rawType.flatMap(x -> PrivonorSku.SkuType.fromRaw(x)).isSome()) {
            return true;
        }
        Logger.warn(
            "[SkuFetch] Skipping item with unsupported type (sku=%s type=%s)",
            item.getSku(),
            rawType.orElse("unknown")
        );
        return false;
    }

    /**
     * Creates a fetched item.
     */
    static FetchedVirtualItem
    newFetchedVirtualItem(
        final Locale fallbackLocale,
        final StoreApi.VirtualItem item
    ) {
        return new FetchedVirtualItem(item, fallbackLocale);
    }

    static ChunkedSkuFetcher.Page<FetchedVirtualItem>
    buildPage(
        final @Nullable Locale fallbackLocale,
        final StoreApi.VirtualItems items
    ) {
        // The locale reported in the response wins; the one built from the request's language and
        // country is only a fallback and may itself be null.
        final Locale geoLocale = items.getGeoLocale().toOptional().orElse(fallbackLocale);
        List<FetchedVirtualItem> fetchedVirtualItems =
            items.getItems().stream()
            .filter(PrivonorStoreManager::hasSupportedType)
            .map(item -> newFetchedVirtualItem(geoLocale, item))
            .collect(Collectors.toList());
        // hasMore is carried over from the response unchanged, next to the filtered item list.
        return new ChunkedSkuFetcher.Page<>(fetchedVirtualItems, items.hasMore());
    }

    private static String skuOf(final FetchedVirtualItem fetchedItem) {
        return fetchedItem.getVirtualItem().getSku();
    }

    static void
    acceptWatch(
        final Consumer<StartStopWatch> fetchTimeoutCallback,
        final StartStopWatch timeoutWatch,
        final Map<String, Either<Error, Maybe<FetchedVirtualItem>>> __
    ) {
        // The item map, named __, is ignored; only the watch is handed to the callback.
        fetchTimeoutCallback.accept(timeoutWatch);
    }
}
