/*
 * Restores purchases from a remote inventory service, and consumes items and completes billing
 * flows through it. A query is routed by product type. Virtual currency comes from the balance
 * endpoint, and each positive balance becomes one purchase. All other types are paged from the
 * item inventory, filtered by type, and split into per-unit or whole-quantity batches. Each
 * batched purchase gets order and invoice IDs hashed from a holder key (project and user), the SKU
 * and the batch index, so a later token can be recognised by recomputing those hashes. Async steps
 * run on the given thread pool's executor, with optional retry and an optional timing hook that
 * receives a stopwatch started at the beginning of the call.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.payments.XPayments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Every field is final and set once in the constructor; per-query state such as stopwatches and
 * the page error lives in locals and lambdas.
 */
final class PrivonorPurchaseManagerInventory extends PrivonorPurchaseManager {

    /**
     * Quantities below this are split into one purchase per unit, and quantities at or above it
     * stay a single batch. matchesRestoredId also scans batch indices 0 to 99 because of this
     * bound.
     */
    private static final int HARD_SPLIT_QUANTITY_CAP_PER_SKU = 100;

    /**
     * Consulted before each page fetch. Returning true makes that page report finished without
     * querying and without recording an error.
     */
    public interface ICheckIfInterruptedCallback {
        boolean onCheckIfInterrupted(int page, int fetchedItemCount, @NonNull String coroutineTag);
    }

    /**
     * Not used as given: fetchInventoryItemsAsync clamps it to the range 0 to 50 on each fetch.
     */
    private final int maxItemsPerPage;
    /**
     * When true, each inventory item becomes one purchase carrying its full quantity, whatever the
     * cap.
     */
    private final boolean collapseRestoredMultiUnitPurchases;

    /**
     * Reached only through checkIfInterrupted, which passes this class's name as the tag.
     */
    @NonNull
    private final ICheckIfInterruptedCallback checkIfInterruptedCallback;

    @NonNull
    private final PrivonorInventoryManager inventoryManager;

    /**
     * Read only by computeHolderKey, to pull the user ID out of the auth token.
     */
    @NonNull
    private final JWTCache jwtCache;

    /**
     * Pages through the inventory and yields either every collected item as Right, or the first
     * page error as a Left BillingResult.
     */
    @AnyThread
    @NonNull
    private CompletableFuture<Either<BillingResult, List<InventoryApi.InventoryItem>>> fetchInventoryItemsAsync(
            @NonNull AuthToken authToken,
            int maxItemsPerPage,
            @NonNull BiFunction<Integer, Integer, Boolean> interruptCheck,
            @NonNull ThreadPool threadPool,
            @Nullable Consumer<StartStopWatch> logTime) {
        // No stopwatch is created when logTime is null, and finishInventoryFetch then skips the
        // callback.
        StartStopWatch startStopWatch = logTime != null ? new StartStopWatch() : null;

        // Clamps the page size, for example 80 becomes 50, 20 stays 20 and -3 becomes 0.
        int positiveMaxPageItemCount = Math.max(0, Math.min(maxItemsPerPage, 50));

        // The first page error stops the paging and is reported instead of the collected items
        AtomicReference<Maybe<Error>> error = new AtomicReference<>(Maybe.none());

        // PagedFetcher calls this lambda once per page with the page number and request limit. The
        // outer FutureUtils.map turns the gathered items into the final Either.
        return FutureUtils.map(PagedFetcher.fetch(positiveMaxPageItemCount, threadPool.getExecutorService(), (page, requestLimit) -> {
            // An interruption ends paging without setting the error, so the result is still Right
            // with whatever PagedFetcher hands on.
            if (interruptCheck.apply(page, requestLimit)) {
                return CompletableFuture.completedFuture(PagedFetcher.FetchResult.forFinished());
            }

            // Each page query runs on the pool's executor. A Left stops paging, and a Right hands
            // the page's items back so paging continues.
            return FutureUtils.map(inventoryManager.queryInventoryAsync(
                    authToken,
                    requestLimit,
                    page,
                    threadPool.getExecutorService()),
                    either -> either.fold(
                            fetchError -> {
                                Logger.errorD(fetchError);
                                // Read later by finishInventoryFetch, which reports this error
                                // even when earlier pages succeeded. Each fetch call makes its own
                                // reference, so a retry starts with no error.
                                error.set(Maybe.of(fetchError));

                                return PagedFetcher.FetchResult.forFinished();
                            },
                            inventory -> PagedFetcher.FetchResult.forContinue(inventory.getItems())),
                    threadPool.getExecutorService());

        }), items -> finishInventoryFetch(logTime, startStopWatch, error, items), threadPool.getExecutorService());
    }

    @NonNull
    static Either<BillingResult, List<InventoryApi.InventoryItem>> finishInventoryFetch(
            @Nullable Consumer<StartStopWatch> logTime,
            @Nullable StartStopWatch startStopWatch,
            @NonNull AtomicReference<Maybe<Error>> error,
            @NonNull Optional<List<InventoryApi.InventoryItem>> items) {
        // The timing callback runs before the outcome is chosen, so it fires on both success and
        // failure.
        if (logTime != null) {
            logTime.accept(startStopWatch);
        }

        // A recorded error takes precedence over any items. Only when no error was recorded do the
        // items become Right.
        return error.get().fold(
                fetchError -> Either.left(fetchError.toBillingResult()),
                () -> optionalToItems(items));
    }

    @NonNull
    static Either<BillingResult, List<InventoryApi.InventoryItem>> optionalToItems(
            @NonNull Optional<List<InventoryApi.InventoryItem>> items) {
        // An absent list becomes Right of an empty list, so finding no items is not treated as an
        // error.
        return Either.right(items.orElseGet(Collections::emptyList));
    }

    @NonNull
    private List<Purchase> splitItemIntoBatches(@NonNull String holderKey,
                                                @NonNull InventoryApi.InventoryItem item,
                                                @NonNull NonEmptyString sku) {
        // A missing quantity counts as one unit. The long value is narrowed with intValue.
        Integer quantity = item.getQuantity().map(Long::intValue).orElse(1);

        int maxQuantityPerBatch;
        // Three outcomes: with collapsing on, one batch holds all units; below the cap, each unit
        // is its own batch; at or above the cap, a warning is logged and one batch is used. For
        // example, quantity 3 without collapsing gives three purchases of 1 at indices 0, 1 and 2,
        // and quantity 150 gives one purchase of 150 at index 0.
        if (collapseRestoredMultiUnitPurchases) {
            maxQuantityPerBatch = quantity;
        } else if (quantity < HARD_SPLIT_QUANTITY_CAP_PER_SKU) {
            maxQuantityPerBatch = 1;
        } else {
            Logger.warn("[PrivonorPurchaseManagerInventory] Purchase quantity (%d) for SKU '%s' exceeds hard split cap (%d); collapsing into a single batch.",
                    quantity,
                    sku,
                    HARD_SPLIT_QUANTITY_CAP_PER_SKU);
            maxQuantityPerBatch = quantity;
        }

        // Ceiling division sizes the list exactly: quantity 7 with batch size 1 gives 7, and
        // quantity 150 with batch size 150 gives 1.
        int numBatches = (quantity + maxQuantityPerBatch - 1) / maxQuantityPerBatch;

        ArrayList<Integer> batchSizes = new ArrayList<>(numBatches);
        int remaining = quantity;
        
        // Each pass takes at most maxQuantityPerBatch units, so only the last batch can be
        // smaller. With splitting on and quantity 0, nothing is added and the item yields no
        // purchases.
        while (remaining > 0) {
            int batch = Math.min(maxQuantityPerBatch, remaining);
            remaining -= batch;
            batchSizes.add(batch);
        }

        // Each index is handed to createBatchForIndex, so a batch's position fixes its restored
        // IDs. If collecting yields a BillingResult instead of a list, emptyListOnInventoryFailure
        // logs it and this SKU contributes nothing, while other items still restore.
        List<Purchase> out = ListUtils.collect(
                IntStream.range(0, batchSizes.size()).boxed().collect(Collectors.toList()),
                index -> createBatchForIndex(holderKey, sku, batchSizes, index)
        ).getRightOr(result -> emptyListOnInventoryFailure(sku, result));

        return out;
    }

    @NonNull
    static Either<BillingResult, Maybe<Purchase>> createBatchForIndex(@NonNull String holderKey,
                                                                      @NonNull NonEmptyString sku,
                                                                      @NonNull ArrayList<Integer> batchSizes,
                                                                      @NonNull Integer index) {
        // The batch size is looked up by the same index that seeds the restored ID. Success is
        // wrapped in Maybe for ListUtils.collect, and a Left passes through unchanged.
        return createBatchedPurchase(holderKey, sku, batchSizes.get(index), index)
                        .mapRight(Maybe::of);
    }

    @NonNull
    static List<Purchase> emptyListOnInventoryFailure(@NonNull NonEmptyString sku, @NonNull BillingResult result) {
        // The message names the SKU and the BillingResult, so a failure can be traced to one SKU
        // while the rest of the query continues.
        Logger.errorD("[PrivonorPurchaseManagerInventory] Failed to create a purchase, while fetching the inventory (sku=" + sku + "): " + result);

        return Collections.<Purchase>emptyList();
    }

    /** The same step under the name that NonEmptyStringFunction gives the virtual-balance branch. */
    @NonNull
    static List<Purchase> emptyListOnPurchaseFailure(@NonNull NonEmptyString sku, @NonNull BillingResult errors) {
        // The balance item that failed is dropped, and other balance items still map.
        Logger.errorD("[PrivonorPurchaseManagerInventory] Failed to create a purchase, while fetching the virtual balance (sku="
                + sku
                + "): "
                + errors);

        return Collections.<Purchase>emptyList();
    }

    @NonNull
    private CompletableFuture<Either<BillingResult, QueryResult>> queryInventory(
            @NonNull AuthToken authToken,
            @NonNull String holderKey,
            @NonNull QueryPurchasesParams queryPurchasesParams,
            @Nullable AsyncRetryScheduler.RetryPolicy retryPolicy,
            @NonNull ThreadPool threadPool,
            @Nullable Consumer<StartStopWatch> logTime) {
        // Started before the retry loop, so the time handed to logTime covers every attempt plus
        // the filtering.
        StartStopWatch startStopWatch = logTime != null ? new StartStopWatch() : null;

        // Each retry calls queryInventoryAsync afresh, which restarts paging from the first page.
        // mapRight runs the filter only on a Right, so a Left BillingResult reaches the caller
        // unchanged.
        return FutureUtils.mapRight(FutureUtils.runWithRetry(
                () -> queryInventoryAsync(this, authToken, threadPool, startStopWatch),
                retryPolicy,
                threadPool.getExecutorService()), inventoryItems -> filterInventoryPurchases(this, startStopWatch,
                queryPurchasesParams, holderKey, logTime, inventoryItems), threadPool.getExecutorService());
    }

    @NonNull
    static CompletableFuture<Either<BillingResult, List<InventoryApi.InventoryItem>>> queryInventoryAsync(
            @NonNull PrivonorPurchaseManagerInventory inventory,
            @NonNull AuthToken authToken,
            @NonNull ThreadPool threadPool,
            @Nullable StartStopWatch startStopWatch) {
        // The outer stopwatch only decides whether the fetch logs its own time. The fetch starts a
        // separate stopwatch for that purpose.
        return inventory.fetchInventoryItemsAsync(authToken, inventory.maxItemsPerPage, inventory::checkIfInterrupted, threadPool,
                        startStopWatch != null
                                ? PrivonorPurchaseManagerInventory::logInventoryFetched
                                : null);
    }

    @NonNull
    static QueryResult filterInventoryPurchases(
            @NonNull PrivonorPurchaseManagerInventory inventory,
            @Nullable StartStopWatch startStopWatch,
            @NonNull QueryPurchasesParams queryPurchasesParams,
            @NonNull String holderKey,
            @Nullable Consumer<StartStopWatch> logTime,
            @NonNull List<InventoryApi.InventoryItem> inventoryItems) {
        // A second stopwatch times only the filtering and batching, and exists only when timing is
        // on.
        StartStopWatch processStopWatch = startStopWatch != null ? new StartStopWatch() : null;

        Logger.debug("[PrivonorPurchaseManagerInventory] Filtering purchases fetch request (type=" + queryPurchasesParams.getProductType() + ")");

        Stream<InventoryApi.InventoryItem> stream;
        // Above 256 items the stream runs in parallel on the common fork-join pool.
        // Collectors.toList still keeps the inventory order.
        if (inventoryItems.size() > 256) {
            stream = inventoryItems.parallelStream();
        } else {
            stream = inventoryItems.stream();
        }

        // Filtering comes before mapping, so rejected items never reach the batching or its ID
        // hashing.
        stream = stream.filter(inventoryItem -> matchesProductType(queryPurchasesParams, inventoryItem));

        Stream<List<Purchase>> stream2 = stream.map(item -> queryItemsForSku(inventory, holderKey, item));

        // Per-item lists are flattened, so an item that yields no purchases adds nothing.
        List<Purchase> purchaseList = stream2.flatMap(List::stream)
                .collect(Collectors.toList());

        if (processStopWatch != null) {
            // Logs the processing time through logVerboseAgain before the overall time is
            // reported.
            processStopWatch.stop("[PrivonorPurchaseManagerInventory] Processed inventory items", PrivonorPurchaseManagerInventory::logVerboseAgain);
        }

        if (logTime != null) {
            // Hands over the outer stopwatch, which covers the fetch, the retries and this
            // processing.
            logTime.accept(startStopWatch);
        }

        return new QueryResult(purchaseList);
    }

    static boolean matchesProductType(@NonNull QueryPurchasesParams queryPurchasesParams,
                                      @NonNull InventoryApi.InventoryItem inventoryItem) {
        // Time-limited items are rejected before their type is examined, whatever that type is.
        if (inventoryItem.getVirtualItemType().contains(PrivonorPurchaseManagerInventory::isTimeLimitedItem)) {
            return false;
        }

        // An item without a type goes to skipUnsupportedItem, which logs a warning and rejects it.
        return inventoryItem.getType().fold(
                type -> matchesItemType(inventoryItem, queryPurchasesParams, type),
                () -> skipUnsupportedItem(inventoryItem));
    }

    static boolean matchesItemType(@NonNull InventoryApi.InventoryItem inventoryItem,
                                   @NonNull QueryPurchasesParams queryPurchasesParams,
                                   @NonNull InventoryApi.ItemType type) {
        // Owned currency is never taken from the item list, even when the requested type would
        // match. query sends virtual currency requests to the balance endpoint instead.
        if (type == InventoryApi.ItemType.VIRTUAL_CURRENCY) {
            Logger.warn("[PrivonorPurchaseManagerInventory] The item inventory listed an owned virtual currency; skipping it, currency is restored from the balance endpoint (sku=%s)",
                    inventoryItem.getSku());
            return false;
        }

        // Any other type is kept only when its mapped product type equals the requested one.
        return type.getPrivonorItemType().getProductType().equals(queryPurchasesParams.getProductType());
    }

    static boolean skipUnsupportedItem(@NonNull InventoryApi.InventoryItem inventoryItem) {
        Logger.warn("[PrivonorPurchaseManagerInventory] Skipping an inventory item of an unsupported type (sku=%s)",
                inventoryItem.getSku());
        // Always rejects the item; the warning is the only other effect.
        return false;
    }

    @NonNull
    static List<Purchase> queryItemsForSku(@NonNull PrivonorPurchaseManagerInventory inventory,
                                           @NonNull String holderKey,
                                           @NonNull InventoryApi.InventoryItem item) {
        // When NonEmptyString.of gives no value for the SKU, the item yields an empty list.
        // Otherwise it is batched.
        return OptionalUtils.fold(NonEmptyString.of(item.getSku()), nonEmptyString -> {
            return splitItemIntoBatches(inventory, item, holderKey, nonEmptyString);
        }, Collections::<Purchase>emptyList);
    }

    @NonNull
    static List<Purchase> splitItemIntoBatches(@NonNull PrivonorPurchaseManagerInventory inventory,
                                               @NonNull InventoryApi.InventoryItem item,
                                               @NonNull String holderKey,
                                               @NonNull NonEmptyString sku) {
        // A static bridge, so the stream lambdas can reach the instance's collapse setting.
        return inventory.splitItemIntoBatches(holderKey, item, sku);
    }

    static boolean isTimeLimitedItem(@NonNull InventoryApi.VirtualItemType virtualItemType) {
        // Enum constants are compared by identity.
        return virtualItemType == InventoryApi.VirtualItemType.TIME_LIMITED_ITEM;
    }

    @NonNull
    private CompletableFuture<Either<BillingResult, QueryResult>> queryVirtualBalance(
            @NonNull AuthToken authToken,
            @NonNull String holderKey,
            @Nullable AsyncRetryScheduler.RetryPolicy retryPolicy,
            @NonNull ThreadPool threadPool,
            @Nullable Consumer<StartStopWatch> logTime) {
        // As in queryInventory, this stopwatch spans all retries plus the mapping.
        StartStopWatch startStopWatch = logTime != null ? new StartStopWatch() : null;

        // Each retry reissues the balance request. mapVirtualBalance runs only on a Right.
        return FutureUtils.mapRight(FutureUtils.runWithRetry(
                () -> queryVirtualBalanceAsync(this, authToken, threadPool),
                retryPolicy,
                threadPool.getExecutorService()), balance -> mapVirtualBalance(startStopWatch, holderKey, logTime, balance),
                threadPool.getExecutorService());
    }

    @NonNull
    static CompletableFuture<Either<BillingResult, InventoryApi.VirtualBalance>> queryVirtualBalanceAsync(
            @NonNull PrivonorPurchaseManagerInventory inventory,
            @NonNull AuthToken authToken,
            @NonNull ThreadPool threadPool) {
        // An Error is logged and converted to a BillingResult, so retry and mapRight see the same
        // Left type as the inventory path. A balance passes through as Right.
        return FutureUtils.map(inventory.inventoryManager.queryVirtualBalanceAsync(authToken, threadPool.getExecutorService()),
                        either -> either.fold(
                                balanceError -> {
                                    Logger.errorD(balanceError);
                                    return Either.left(balanceError.toBillingResult());
                                },
                                Either::right),
                        threadPool.getExecutorService());
    }

    @NonNull
    static QueryResult mapVirtualBalance(@Nullable StartStopWatch startStopWatch,
                                         @NonNull String holderKey,
                                         @Nullable Consumer<StartStopWatch> logTime,
                                         @NonNull InventoryApi.VirtualBalance balance) {
        // Times only the mapping, separately from the outer stopwatch.
        StartStopWatch processStopWatch = startStopWatch != null ? new StartStopWatch() : null;

        Logger.debug("[PrivonorPurchaseManagerInventory] Mapping virtual currency balance to purchases (item_count=%d)",
                balance.getItems().size());

        // Resolves to the private two-argument overload, which does the actual mapping.
        List<Purchase> purchaseList = mapVirtualBalance(balance, holderKey);

        if (processStopWatch != null) {
            processStopWatch.stop("[PrivonorPurchaseManagerInventory] Processed virtual balance", PrivonorPurchaseManagerInventory::logVirtualBalanceVerbose);
        }

        if (logTime != null) {
            logTime.accept(startStopWatch);
        }

        return new QueryResult(purchaseList);
    }

    /**
     * Maps each positive balance to a single restored purchase whose quantity is the amount,
     * clamped to Integer.MAX_VALUE. Non-positive balances are skipped.
     */
    @NonNull
    private static List<Purchase> mapVirtualBalance(@NonNull InventoryApi.VirtualBalance balance, @NonNull String holderKey) {
        // Each balance item maps to a list of zero or one purchase. Items without a usable SKU or
        // with a non-positive amount contribute nothing.
        List<Purchase> purchaseList = balance.getItems()
                .stream()
                .map(item -> mapBalanceItem(holderKey, item))
                .flatMap(List::stream)
                .collect(Collectors.toList());

        return purchaseList;
    }

    @NonNull
    static List<Purchase> mapBalanceItem(@NonNull String holderKey, @NonNull InventoryApi.VirtualBalanceItem item) {
        // When NonEmptyString.of2 gives no SKU, the balance item is skipped with an empty list.
        return NonEmptyString.of2(item.getSku()).fold(sku -> balanceToPurchases(item, holderKey, sku), Collections::<Purchase>emptyList);
    }

    @NonNull
    static List<Purchase> balanceToPurchases(@NonNull InventoryApi.VirtualBalanceItem item,
                                             @NonNull String holderKey,
                                             @NonNull NonEmptyString sku) {
        long amount = item.getAmount();

        // Zero and negative amounts are only logged at debug level; no purchase is created.
        if (amount <= 0) {
            Logger.debug("[PrivonorPurchaseManagerInventory] Skipping a non-positive virtual balance (sku=%s amount=%d)",
                    sku,
                    amount);

            return Collections.<Purchase>emptyList();
        }

        int quantity;

        // For example, 3,000,000,000 becomes 2,147,483,647, and 500 stays 500.
        if (amount > Integer.MAX_VALUE) {
            Logger.warn("[PrivonorPurchaseManagerInventory] Virtual balance for SKU '%s' (%d) exceeds %d; clamping.",
                    sku,
                    amount,
                    Integer.MAX_VALUE);

            quantity = Integer.MAX_VALUE;
        } else {
            quantity = (int) amount;
        }

        // Batch index 0 is always used, giving one purchase per SKU. Its IDs come from the key
        // "holderKey:sku:0", the same key as the first batch of an inventory item with that SKU.
        Either<BillingResult, Purchase> eitherBatch = createBatchedPurchase(holderKey, sku, quantity, 0);

        // A Left is logged and dropped as an empty list. A purchase becomes a one-element list.
        return eitherBatch.fold(errors -> emptyListOnPurchaseFailure(sku, errors), Collections::singletonList);
    }

    @Override
    @NonNull
    public CompletableFuture<Optional<Either<BillingResult, List<Purchase>>>> completeBillingFlow(
            @NonNull XPayments.Result paymentsResult,
            @NonNull OrderInfo orderInfo,
            @NonNull IBundleContentResolver bundleContentResolver,
            @NonNull ICreateBillingFlowResultCallback createBillingFlowResultCallback,
            @NonNull ThreadPool threadPool) {
        // Only exceptions thrown while building the future are caught here, for example from
        // extractInvoiceIdFromResult. billingFlowResult separately catches exceptions from the
        // callback.
        try {
            // With an invoice ID, bundle contents are resolved and then the result is built.
            // Without one, forOrder returns a Left. Each result built here is wrapped in
            // Optional.of.
            return PrivonorUtils.extractInvoiceIdFromResult(paymentsResult)
                    .fold(
                            invoiceId -> completeBillingFlowWithResolver(bundleContentResolver, orderInfo,
                                    createBillingFlowResultCallback, threadPool, invoiceId),
                            () -> forOrder(orderInfo));
        } catch (Exception error) {
            // The exception becomes a BillingResult naming the SKU and order ID, returned as an
            // already completed future.
            BillingResult billingResult = Error.of(error, "Failed to complete the billing flow (sku=%s order_id=%d)", orderInfo.skuNe, orderInfo.orderId)
                    .toBillingResult();

            return FutureUtils.completed(Optional.of(Either.left(billingResult)));
        }
    }

    @NonNull
    static CompletableFuture<Optional<Either<BillingResult, List<Purchase>>>> completeBillingFlowWithResolver(
            @NonNull IBundleContentResolver bundleContentResolver,
            @NonNull OrderInfo orderInfo,
            @NonNull ICreateBillingFlowResultCallback createBillingFlowResultCallback,
            @NonNull ThreadPool threadPool,
            @NonNull Long invoiceId) {
        // The resolver produces its own future, and the result is built on the pool's executor
        // once it completes.
        return FutureUtils.map(bundleContentResolver.resolveBundleContentsAsync(orderInfo.skuNe),
                bundleContents -> billingFlowResult(createBillingFlowResultCallback, orderInfo, invoiceId, bundleContents),
                threadPool.getExecutorService());
    }

    @NonNull
    static Optional<Either<BillingResult, List<Purchase>>> billingFlowResult(
            @NonNull ICreateBillingFlowResultCallback createBillingFlowResultCallback,
            @NonNull OrderInfo orderInfo,
            @NonNull Long invoiceId,
            @NonNull Maybe<ProductDetails.BundleDetails> bundleContents) {
        try {
            // The callback's Either is returned as it is; only thrown exceptions are converted
            // into a Left.
            return Optional.of(createBillingFlowResultCallback.onCreateBillingFlowResult(orderInfo, invoiceId, bundleContents));
        } catch (Exception error) {
            BillingResult billingResult = Error.of(error, "Failed to build the billing flow result (sku=%s order_id=%d)", orderInfo.skuNe, orderInfo.orderId)
                    .toBillingResult();

            return Optional.of(Either.left(billingResult));
        }
    }

    @NonNull
    static CompletableFuture<Optional<Either<BillingResult, List<Purchase>>>> forOrder(@NonNull OrderInfo orderInfo) {
        // No async work is needed here, so an already completed Left is returned.
        BillingResult billingResult = Error.of("Payment result doesn't have a valid invoice ID (sku=%s order_id=%d)", orderInfo.skuNe, orderInfo.orderId)
                .toBillingResult();

        return FutureUtils.completed(Optional.of(Either.left(billingResult)));
    }

    @Override
    @NonNull
    public CompletableFuture<Either<BillingResult, DecodedPurchaseToken>> consume(
            @NonNull AuthToken authToken,
            @NonNull ConsumeParams consumeParams,
            @NonNull DecodedPurchaseToken purchaseToken,
            @Nullable AsyncRetryScheduler.RetryPolicy retryPolicy,
            @NonNull ThreadPool threadPool,
            @Nullable Consumer<StartStopWatch> logTime) {
        // Created before the retry loop, so the reported time spans every attempt.
        StartStopWatch startStopWatch = logTime != null ? new StartStopWatch() : null;

        // Each attempt reissues consumeItemAsync. finishWithEither receives logTime, the stopwatch
        // and the final Either.
        return FutureUtils.map(FutureUtils.runWithRetry(() ->
                        consumeAsync(purchaseToken,
                                authToken,
                                threadPool
                        )
                ,
                retryPolicy,
                threadPool.getExecutorService()), either -> finishWithEither(logTime, startStopWatch, either), threadPool.getExecutorService());
    }

    @NonNull
    CompletableFuture<Either<BillingResult, DecodedPurchaseToken>> consumeAsync(
            @NonNull DecodedPurchaseToken decodedPurchaseToken,
            @NonNull AuthToken authToken,
            @NonNull ThreadPool threadPool) {
        // Only Privonor tokens carry a quantity. Other tokens consume exactly one unit.
        Long quantity = decodedPurchaseToken.asPrivonor().map(privonor -> (long) privonor.getQuantity()).orElse(1L);

        // Consumes by the SKU string with the quantity worked out above. consumeResult hands back
        // the original token on success.
        return FutureUtils.map(inventoryManager.consumeItemAsync(authToken,
                decodedPurchaseToken.getSkuNe().getString(),
                quantity,
                null,
                threadPool.getExecutorService()), either -> consumeResult(decodedPurchaseToken, either), threadPool.getExecutorService());
    }

    @NonNull
    static Either<BillingResult, DecodedPurchaseToken> consumeResult(@NonNull DecodedPurchaseToken decodedPurchaseToken,
                                                                     @NonNull Either<Error, Unit> either) {
        // An error is logged and converted to a BillingResult. The Unit from a success carries
        // nothing and is discarded.
        return either.fold(
                consumeError -> {
                    Logger.errorD(consumeError);

                    return Either.left(consumeError.toBillingResult());
                },
                unit -> rightToken(decodedPurchaseToken, unit));
    }

    @NonNull
    static Either<BillingResult, DecodedPurchaseToken> rightToken(@NonNull DecodedPurchaseToken decodedPurchaseToken,
                                                                  @NonNull Unit unit) {
        // The caller gets back the token it asked to consume.
        return Either.right(decodedPurchaseToken);
    }

    /**
     * A restored purchase of the given quantity that carries no order: its signature is the given
     * UUID and its purchase time the given time.
     */
    @NonNull
    static Either<BillingResult, Purchase> createRestorePurchase(@NonNull NonEmptyString sku, int quantity,
                                                                 long purchaseTime, @NonNull UUID signature) {
        // Unlike createBatchedPurchase, this passes null for both the order and invoice IDs, and
        // uses the caller's time and UUID as signature.
        return Purchase.createForPrivonor(sku,
                quantity,
                Purchase.Origin.INVENTORY_RESTORE,
                purchaseTime,
                signature,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
    }

    @Override
    public boolean isRestoredWithMadeUpOrderId(
            @NonNull AuthToken authToken,
            @NonNull DecodedPurchaseTokenPrivonor decodedPurchaseToken) {
        // The holder key is rebuilt from this auth token. A token restored under another user or
        // project yields different hashes and does not match.
        String holderKey = computeHolderKey(authToken);

        // True only when the token's IDs equal a hash from the restore scheme for this holder and
        // the token's SKU.
        return matchesRestoredId(holderKey, decodedPurchaseToken);
    }

    @Override
    @NonNull
    public CompletableFuture<Either<BillingResult, QueryResult>> query(
            @NonNull AuthToken authToken,
            @NonNull QueryPurchasesParams queryPurchasesParams,
            @Nullable AsyncRetryScheduler.RetryPolicy retryPolicy,
            @NonNull ThreadPool threadPool,
            @Nullable Consumer<StartStopWatch> logTime) {
        // Computed once here and passed to either branch, so all purchases restored by one query
        // share the same key.
        String holderKey = computeHolderKey(authToken);

        // Virtual currency is restored from the balance endpoint, everything else from the item inventory
        if ("virtual_currency".equals(queryPurchasesParams.getProductType())) {
            return queryVirtualBalance(authToken, holderKey, retryPolicy, threadPool, logTime);
        }

        return queryInventory(authToken, holderKey, queryPurchasesParams, retryPolicy, threadPool, logTime);
    }

    private boolean checkIfInterrupted(int page, int fetchedItemCount) {
        // The second argument is whatever the paging lambda passes, which is the request limit.
        return checkIfInterruptedCallback.onCheckIfInterrupted(page, fetchedItemCount, "PrivonorPurchaseManagerInventory");
    }

    public PrivonorPurchaseManagerInventory(
            int maxItemsPerPage,
            boolean collapseRestoredMultiUnitPurchases,
            @NonNull ICheckIfInterruptedCallback checkIfInterruptedCallback,
            @NonNull PrivonorInventoryManager inventoryManager,
            @NonNull JWTCache jwtCache) {
        this.maxItemsPerPage = maxItemsPerPage;
        this.collapseRestoredMultiUnitPurchases = collapseRestoredMultiUnitPurchases;
        this.checkIfInterruptedCallback = checkIfInterruptedCallback;
        this.inventoryManager = inventoryManager;
        this.jwtCache = jwtCache;
    }

    @NonNull
    private String computeHolderKey(@NonNull AuthToken authToken) {
        // The project ID is taken from the inventory manager, not from the token.
        String projectId = String.valueOf(inventoryManager.getProjectId().value);

        // On failure a warning is logged and the user part is left blank, so the key holds the
        // project ID and a trailing colon. For example, project 7 with user "u1" gives "7:u1".
        String userId = PrivonorPurchaseManager.extractUserIdFromAuthToken(authToken, jwtCache)
                .fold(error -> {
                    Logger.warn("[PrivonorPurchaseManagerInventory] Restored purchase IDs are not scoped to the user, the auth token has no user ID: %s", error);
                    return "";
                }, NonEmptyString::getString);

        return projectId + ":" + userId;
    }

    /**
     * Appends ":" and the batch index before hashing, so key "7:u1:gem" with index 2 hashes
     * "7:u1:gem:2". The mask keeps the low 31 bits, so the ID also fits in an int. Recomputing
     * relies on computeStableHash64 returning the same value for the same string.
     */
    private static long computeRestoredId(@NonNull String holderKey, int batchIndex) {
        // Keep the result non-negative
        return HashUtils.computeStableHash64(holderKey + ":" + batchIndex) & 0x7FFFFFFFL;
    }

    private static boolean matchesRestoredId(@NonNull String holderKey, @NonNull DecodedPurchaseTokenPrivonor decodedPurchaseToken) {
        // createBatchedPurchase sets the invoice and order IDs to the same value, so a token with
        // no invoice ID, or with an original order ID that differs, is rejected before any
        // hashing.
        Optional<Long> invoiceId = decodedPurchaseToken.getInvoiceId();

        if (!invoiceId.isPresent() || !invoiceId.equals(decodedPurchaseToken.getOriginalOrderId())) {
            return false;
        }

        long candidateId = invoiceId.get();
        // The scan below makes up to 200 hash computations. Splitting only happens for quantities
        // under 100, so indices run at most to 98, and the collapsed and balance paths use index
        // 0, so every index made here falls inside the range.
        String sku = decodedPurchaseToken.getSkuNe().getString();

        // Accepts IDs derived from "holderKey:sku" as well as from the SKU alone
        return IntStream.range(0, HARD_SPLIT_QUANTITY_CAP_PER_SKU)
                .anyMatch(i -> computeRestoredId(holderKey + ":" + sku, i) == candidateId
                        || computeRestoredId(sku, i) == candidateId);
    }

    /**
     * Creates a restored purchase for one batch of a SKU.
     *
     * Its order and invoice IDs are derived from the deterministic key `holderKey:sku` and the batch index,
     * so the same batch always gets the same IDs.
     *
     * @param holderKey The project and user key of the purchase holder.
     * @param sku The product SKU.
     * @param quantity The unit count of this batch.
     * @param batchIndex The zero-based index of this batch.
     * @return `Either.Right` containing a [Purchase],
     * or `Either.Left` with a [BillingResult] if the purchase can't be created.
     */
    @NonNull
    private static Either<BillingResult, Purchase> createBatchedPurchase(@NonNull String holderKey,
                                                                         @NonNull NonEmptyString sku,
                                                                         int quantity,
                                                                         int batchIndex) {
        // The key is "holderKey:sku", and computeRestoredId appends the index. For example, holder
        // "7:u1", SKU "gem" and index 2 give "7:u1:gem:2".
        long restoredId = computeRestoredId(holderKey + ":" + sku.getString(), batchIndex);

        // The signature is generated with restoredId as both arguments. A null signature becomes a
        // Left with a message, and otherwise flatMapRight builds the purchase, which can itself
        // return a Left.
        return Either.ofNullable(Purchase.generateSignature(restoredId, restoredId),
                () -> {
            return Error.of("Failed to generate a signature (sku=%s order_id=%d invoice_id=%d quantity=%d)",
                    sku,
                    restoredId,
                    restoredId,
                    quantity).toBillingResult();
        }).flatMapRight(signature -> {
            // The purchase time is fixed at 0. The order and invoice IDs are both restoredId, the
            // equality that matchesRestoredId checks first.
            return Purchase.createForPrivonor(sku,
                    quantity,
                    Purchase.Origin.INVENTORY_RESTORE,
                    0L,
                    signature,
                    Long.valueOf(restoredId),
                    Long.valueOf(restoredId),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        });
    }


    // The logging lambdas of the inventory and virtual-balance queries above, as ActionConsumer
    // and StringActionConsumer name them.

    static void logInventoryFetched(@NonNull StartStopWatch watch) {
        // Stops the fetch stopwatch and logs its message at verbose level through logVerbose.
        watch.stop("[PrivonorPurchaseManagerInventory] Fetched inventory items", PrivonorPurchaseManagerInventory::logVerbose);
    }

    /** {@code this::checkIfInterrupted} of the inventory query, as BiFunctionDispatch names it. */
    static boolean checkInterrupted(@NonNull PrivonorPurchaseManagerInventory inventory, int page,
                                    int fetchedItemCount) {
        return inventory.checkIfInterrupted(page, fetchedItemCount);
    }

    /**
     * Verbose sink for the fetch-time message from logInventoryFetched.
     */
    static void logVerbose(@NonNull String message) {
        Logger.verbose(message);
    }

    /**
     * Verbose sink for the inventory processing time in filterInventoryPurchases.
     */
    static void logVerboseAgain(@NonNull String message) {
        Logger.verbose(message);
    }

    /**
     * Verbose sink for the balance processing time in mapVirtualBalance.
     */
    static void logVirtualBalanceVerbose(@NonNull String message) {
        Logger.verbose(message);
    }
}
