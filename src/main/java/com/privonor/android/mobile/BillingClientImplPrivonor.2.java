package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Function;

import lombok.val;

final class BillingClientImplPrivonor extends IBillingClientImpl {
    /**
     * Math.abs of a negative int literal gives its positive value here, so the request code is
     * non-negative; this holds because the literal is not Integer.MIN_VALUE.
     */
    private static final int RC_PRIVONOR_PAYMENT = Math.abs(-1881982296);

    @NonNull private final Config.Integration.Privonor integration;
    @NonNull private final FocusMonitor focusMonitor;
    @NonNull private final ThreadPool threadPool;
    /**
     * Volatile so that a state swap made inside the synchronized block in authenticateAsync is
     * seen by threads that read the state without the lock.
     */
    @NonNull private volatile IBillingConnectionStatePrivonor connectionState = BillingConnectionStatePrivonor.Disconnected.getInstance();

    /**
     * A flattened bundle entry: one sku and the total quantity to grant for it after the nested
     * bundle quantities are multiplied out.
     */
    public static final class BundleContentLeaf {
        @NonNull
        private final String sku;
        private final int quantity;

        public BundleContentLeaf(@NonNull String sku, int quantity) {
            this.sku = sku;
            this.quantity = quantity;
        }

        public static int quantityOf(BundleContentLeaf leaf) {
            return leaf.quantity;
        }

        public static String skuOf(BundleContentLeaf leaf) {
            return leaf.sku;
        }
    }

    @NonNull
    private static Either<BillingResult, List<Purchase>> createSingleBillingFlowResult(@NonNull OrderInfo order, long invoiceId) {
        try {
            val consumableToken = Purchase.generateSignature(invoiceId, order.orderId);
            // The throw goes to the catch below, so a missing signature is reported through the
            // same error path as any exception thrown by the purchase builder.
            if (consumableToken == null) throw new Exception("Failed to generate a signature for a payment result");
            return Purchase
                    .createForPrivonor(
                            order.skuNe,
                            order.quantity,
                            Purchase.Origin.LIVE,
                            System.currentTimeMillis(),
                            consumableToken,
                            invoiceId,
                            order.orderId,
                            order.developerPayload,
                            order.externalTransactionId,
                            order.obfuscatedAccountId,
                            order.obfuscatedProfileId,
                            null,
                            null
                    )
                    .mapRight(List::of);
        } catch (Exception exception) {
            // Every exception becomes a left result carrying the sku, quantity and both ids, so
            // this method returns its errors as a value rather than throwing them.
            return Either.left(
                    Error
                            .of(
                                    "Failed to create a payment result (sku=%s quantity=%d invoice_id=%d order_id=%d):\n  %s",
                                    order.skuNe, order.quantity, invoiceId, order.orderId, exception.getMessage()
                            )
                            .toBillingResult()
            );
        }
    }

    @NonNull
    private static Either<BillingResult, List<Purchase>> createBillingFlowResult(@NonNull OrderInfo order, long invoiceId, @NonNull Maybe<ProductDetails.BundleDetails> bundleDetails) {
        // A present bundle detail takes the per-leaf path; when it is absent, the order is granted
        // as one purchase of its own sku.
        return bundleDetails.fold(
                bundle -> createBundleBillingFlowResult(order, invoiceId, bundle),
                () -> createSingleBillingFlowResult(order, invoiceId)
        );
    }

    @NonNull
    private static Either<BillingResult, List<Purchase>> createBundleBillingFlowResult(@NonNull OrderInfo order, long invoiceId, @NonNull ProductDetails.BundleDetails bundleDetails) {
        val leafItems = flattenBundleContents(bundleDetails.getContents(), order.quantity);
        // An empty leaf list would collect into an empty purchase list, which the caller could
        // read as a successful flow that grants nothing, so it is turned into an error here.
        if (leafItems.isEmpty()) {
            return Either.left(
                    Error
                            .of("Bundle resolved to no content to grant (sku=%s order_id=%d)", order.skuNe, order.orderId)
                            .toBillingResult()
            );
        }
        // One signature is generated for the whole invoice and shared by every leaf purchase, so
        // all items of a bundle carry the same consumable token.
        val consumableToken = Purchase.generateSignature(invoiceId, order.orderId);
        if (consumableToken == null) {
            return Either.left(
                    Error
                            .of(
                                    "Failed to generate a signature for a bundle payment result (sku=%s invoice_id=%d order_id=%d)",
                                    order.skuNe, invoiceId, order.orderId
                            )
                            .toBillingResult()
            );
        }
        // The time is read once so every leaf purchase of the bundle gets the same timestamp.
        val nowTime = System.currentTimeMillis();
        // The result is a single Either over all leaves, so one failing leaf gives a left result
        // for the whole bundle.
        return ListUtils.collect(leafItems, leaf ->
                createBundleLeafPurchase(order, nowTime, consumableToken, invoiceId, leaf)
        );
    }

    // Recursively expands nested bundles into leaf items with multiplied quantities.
    @NonNull
    private static List<BundleContentLeaf> flattenBundleContents(@NonNull List<ProductDetails.ContentItem> contents, int parentQuantity) {
        val result = new ArrayList<BundleContentLeaf>();
        for (val content : contents) {
            // Each leaf's quantity is the product of every quantity on its path from the order,
            // e.g. order quantity 2, a nested bundle counted 3 and an item counted 4 inside it
            // give a leaf quantity of 24; the int product is not checked for overflow.
            val quantity = parentQuantity * content.getQuantity();
            // A bundle with an empty content list is kept as a leaf under its own sku rather than
            // dropped, so it still yields a purchase.
            if (content.getType() == ProductDetails.ContentItem.Type.BUNDLE && !content.getContents().isEmpty()) {
                result.addAll(flattenBundleContents(content.getContents(), quantity));
            } else {
                result.add(new BundleContentLeaf(content.getSku(), quantity));
            }
        }
        return result;
    }

    @AnyThread
    @NonNull
    private CompletableFuture<Either<BillingResult, AuthPayload>> authenticateAsync(@Nullable Consumer<StartStopWatch> timeWatcher) {
        val stopwatch = timeWatcher != null ? new StartStopWatch() : null;
        val authentication = integration.getAuthentication();
        val retryPolicy = AsyncRetryScheduler.RetryPolicy.fromRetryPolicies(getConfig().getCommon().getRetryPolicies(), new AuthRetryPolicySelector(29), new DefaultRetryPolicyFactory(19));

        CompletableFuture authenticate;
        // State is read and the next authenticated state is built under the instance lock, so two
        // concurrent calls cannot both start an initial authentication from the same Connected
        // state.
        synchronized (this) {
            val connectionState = getBillingConnectionStateInternal();
            Either authFutureOrState;
            // From a plain Connected state, this branch builds the purchase, event and store
            // managers and starts a retried authentication task on the pool.
            if (connectionState instanceof BillingConnectionStatePrivonor.Connected) {
                val connection = (BillingConnectionStatePrivonor.Connected) connectionState;
                Logger.debug("Performing initial authentication.");
                CompletableFuture auth = FutureUtils.runWithRetry(new AuthenticationTask(1, this, authentication, connection), retryPolicy,
                        threadPool.getExecutorService());

                PrivonorPurchaseManager purchaseManager;
                PrivonorEventManager eventManager;
                val maybeEventsConfig = Optional.ofNullable(integration.getEvents());
                // When an events config is present, purchases are tracked through an event
                // manager; without one, this method falls back to an inventory-based manager that
                // is given 50 as its first argument.
                if (maybeEventsConfig.isPresent()) {
                    val config = maybeEventsConfig.get();
                    Logger.debug(
                            "Created an event manager:\n\tDefaultQueryPeriod=%s\n\tQueryPeriodWhenExpecting=%s\n\tHandleExternalFreePurchases=%s\n\tHasCustomListener=%s",
                            config.getDefaultQueryPeriod() != null ? config.getDefaultQueryPeriod().getPeriodMillis() + "ms" : "off",
                            config.getQueryProfileIfExpectingPurchases() != null ? StringUtils.format("%dms (timeout=%dms max_tick_count=%s)",
                                    config.getQueryProfileIfExpectingPurchases().getPeriod().getPeriodMillis(),
                                    config.getQueryProfileIfExpectingPurchases().getTimeoutMillis(),
                                    config.getQueryProfileIfExpectingPurchases().getMaxTickCount() > 0 ? config.getQueryProfileIfExpectingPurchases().getMaxTickCount() : "n/a"
                            ) : "off",
                            config.isExternalFreePurchaseHandlingEnabled() ? "yes" : "no",
                            config.getEventListener() != null
                    );
                    eventManager = new PrivonorEventManager(getConfig().getCommon(), focusMonitor, threadPool);
                    // With no default query period, no infinite profile is applied, so the event
                    // manager runs only the query profiles applied elsewhere.
                    if (config.getDefaultQueryPeriod() != null) {
                        eventManager.applyQueryProfile("__internal_default_query_profile__", EventQueryProfile.createInfinite(config.getDefaultQueryPeriod()));
                    }
                    purchaseManager = new PrivonorPurchaseManagerEvents(
                            config,
                            eventManager,
                            AppContext.of(getContext()),
                            connection.getJWTCache(),
                            new PurchasesCallback(this, 1)
                    );
                    // A listener is added to the event manager only when the config has its own
                    // event listener, so events are forwarded only in that case.
                    if (config.getEventListener() != null) {
                        eventManager.addListener(event -> forwardEvent(config, event));
                    }
                } else {
                    eventManager = null;
                    purchaseManager = new PrivonorPurchaseManagerInventory(
                            50,
                            getConfig().getCommon().isCollapseRestoredMultiUnitPurchases(),
                            new InventoryPurchasesCallback(this),
                            new PrivonorInventoryManager(integration.getAuthentication().getProjectId(), makeStoreAnalytics(getConfig().getAnalytics())),
                            connection.getJWTCache()
                    );
                }
                Logger.debug("Purchase query manager: " + purchaseManager.getClass().getSimpleName());

                authFutureOrState = Either.right(new BillingConnectionStatePrivonor.Authenticated(connection,
                        FutureUtils.mapLeft(auth, new AuthErrorMapper(this, 2), threadPool.getExecutorService()),
                        eventManager, purchaseManager,
                        new PrivonorStoreManager(integration.getAuthentication().getProjectId(),
                                makeStoreAnalytics(getConfig().getAnalytics()),
                                (Long) getConfig().getCommon().getProductCacheTtlMillis().orElse(null))));
            } else if (connectionState instanceof BillingConnectionStatePrivonor.IAuthenticated) {
                val authenticated = (BillingConnectionStatePrivonor.IAuthenticated) connectionState;
                Logger.debug("Already authenticated, re-using current state (or re-authenticating if needed)");
                CompletableFuture authFuture = authenticated.getAuthFuture();
                // A finished auth future is chained into re-authentication, and the state is
                // replaced with one that holds the new future. A pending future is handed back as
                // it is, so callers join the attempt already running instead of starting a second
                // one.
                if (authFuture.isDone()) {
                    authFutureOrState = Either.right(authenticated.withAuthFutureI(
                            FutureUtils.flatMapRight(authFuture, new ReauthenticationFunction(6, this, retryPolicy), threadPool.getExecutorService())
                    ));
                } else {
                    authFutureOrState = Either.left(authFuture);
                }
            } else {
                authFutureOrState = Either.left(FutureUtils.completedAsLeft(BillingResult.forWrongState("Authentication", BillingConnectionStatePrivonor.Connected.getStaticName(), connectionState)));
            }

            // A left value is a future to return as it is. A right value is a new state that the
            // function turns into the auth future, so the state switch happens inside the lock.
            authenticate = (CompletableFuture) authFutureOrState.getLeftOr(new AuthenticatedStateFunction(2, this, timeWatcher, authentication));
            // The stopwatch is reported only when a watcher was passed; otherwise stopwatch is
            // null and no timing step is added.
            if (timeWatcher != null) {
                authenticate = FutureUtils.map(authenticate, new StopWatchReporter(timeWatcher, stopwatch, 0), threadPool.getExecutorService());
            }
        }
        return authenticate;
    }

    @AnyThread
    @NonNull
    private static CompletableFuture<Either<BillingResult, OrderInfo>> createOrderAsync(
            @NonNull BillingFlowParams params,
            @NonNull BillingFlowParams.ProductDetailsParams productParams,
            @Nullable Integer offerID,
            @NonNull Context context,
            @NonNull AuthenticatorWithToken authenticator,
            @NonNull ConfigWithoutIntegration.Common config,
            @NonNull ConfigWithoutIntegration.Payments payments,
            @NonNull ConfigWithoutIntegration.Payments.Activity activityConfig,
            @NonNull PrivonorStoreManager client,
            @NonNull ThreadPool threadPool,
            @NonNull String appName,
            @Nullable Consumer<StartStopWatch> timeWatcher
    ) {
        val stopwatch = timeWatcher != null ? new StartStopWatch() : null;
        // The returned future is completed by runCreateOrder or by the failure handler, not by
        // runAsync, so this method returns before any order work is done.
        val result = new CompletableFuture<Either<BillingResult, OrderInfo>>();
        val productDetails = productParams.getProductDetails();
        val errorFactory = new OrderErrorFactory(productDetails, 1);
        val failureHandler = new OrderFailureHandler(2, errorFactory, result);

        // The order is created on the pool's executor rather than the common pool, and the
        // caller's thread never blocks on it.
        CompletableFuture.runAsync(() -> runCreateOrder(productDetails, context, payments, appName, config, params,
                activityConfig, offerID, client, threadPool, errorFactory, result, timeWatcher, stopwatch, failureHandler),
                threadPool.getExecutorService());

        return result;
    }

    /**
     * The static access methods below only forward to the matching member of this class so that
     * helper classes can reach its private members; they add no logic of their own.
     */
    public static void accessOnAuthenticationTokenResult(BillingClientImplPrivonor client, IAuthenticationTokenCallback callback, Either result) {
        client.onAuthenticationTokenResult(callback, result);
    }

    public static Either accessResolveProductEntry(QueryProductDetailsParams.Product product, boolean flag) {
        return resolveProductEntry(product, flag);
    }

    public static String accessDefaultOrderValue() {
        return defaultOrderValue();
    }

    public static StoreApi.BrowserType accessToBrowserType(ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity activity) {
        return toBrowserType(activity);
    }

    public static void accessOnProductQueryTimed(StartStopWatch watch) {
        onProductQueryTimed(watch);
    }

    public static void accessOnPaymentsConnected(BillingClientImplPrivonor client, ConfigWithoutIntegration.Payments payments,
            CompletableFuture future) {
        client.onPaymentsConnected(payments, future);
    }

    public static Config.Integration.Privonor accessIntegration(BillingClientImplPrivonor client) {
        return client.integration;
    }

    public static CompletableFuture accessValidateWithOrderStatus(BillingClientImplPrivonor client, StartStopWatch watch,
            BillingConnectionStatePrivonor.IAuthenticated authenticated, ValidateParams params,
            DecodedPurchaseTokenPrivonor token, Long id) {
        return client.validateWithOrderStatus(watch, authenticated, params, token, id);
    }

    public static CompletableFuture accessConsumeDecodedToken(BillingClientImplPrivonor client, IBillingConnectionStatePrivonor state,
            AuthPayload payload, ConsumeParams params, StartStopWatch watch, DecodedPurchaseTokenPrivonor token) {
        return client.consumeDecodedToken(state, payload, params, watch, token);
    }

    public static void accessOnConnectionResult(BillingClientImplPrivonor client, BillingClientStateListener listener,
            ConfigWithoutIntegration.Common common, Either result, StartStopWatch watch) {
        client.onConnectionResult(watch, listener, common, result);
    }

    public static void accessOnProductQueryMessage(String message) {
        onProductQueryMessage(message);
    }

    public static void accessOnProductQueryNotice(String message) {
        onProductQueryNotice(message);
    }

    public static ThreadPool accessThreadPool(BillingClientImplPrivonor client) {
        return client.threadPool;
    }

    @AnyThread
    @NonNull
    private static Either<BillingResult, List<ProductDetails>> assembleQueryProductDetailsResult(@NonNull QueryProductDetailsParams params,
            @NonNull Map<String, Either<Error, Maybe<FetchedVirtualItem>>> fetchedItems, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            @NonNull Function<FetchedVirtualItem, Either<BillingResult, ProductDetails>> toProductDetails) {
        List<QueryProductDetailsParams.Product> productList = params.getProductList();
        // Each requested product is turned into details from the fetched map; any left result from
        // a product gives a left result for the whole query.
        return ListUtils.collect(productList, new ProductDetailsAssembler(fetchedItems, firstFlag, secondFlag, thirdFlag, toProductDetails))
                .flatMapRight(new ProductListCompleter(productList, 0));
    }

    public static CompletableFuture accessConsumeFailed(Error error) {
        return consumeFailed(error);
    }

    public static void accessOnOrderCreated(ProductDetails details, Consumer consumer, StartStopWatch watch, CompletableFuture future,
            int quantity, BillingFlowParams params, ConfigWithoutIntegration.Payments.Activity activity,
            StoreApi.CreateOrderResult result) {
        onOrderCreated(details, consumer, watch, future, quantity, params, activity, result);
    }

    public static Either accessMapOrderStatusResult(Either result) {
        return mapOrderStatusResult(result);
    }

    public static void accessOnProductQueryCompleted(ProductQueryCallback callback, Throwable throwable) {
        onProductQueryCompleted(callback, throwable);
    }

    public static CompletableFuture accessConsumeSkipped() {
        return consumeSkipped();
    }

    /**
     * Exposes the request code used to start the payment activity so that its result can be
     * matched against the same value.
     */
    public static int accessPaymentRequestCode() {
        return RC_PRIVONOR_PAYMENT;
    }

    public static Error accessToOrderError(ProductDetails details, Throwable throwable) {
        return toOrderError(details, throwable);
    }

    public static Either accessToBundleContents(FetchedVirtualItem item) {
        return toBundleContents(item);
    }

    public static void accessOnConsumeMessage(String message) {
        onConsumeMessage(message);
    }

    public static Either accessMapValidationResult(StartStopWatch watch, ValidateParams params, DecodedPurchaseTokenPrivonor token, Long id,
            Either result) {
        return mapValidationResult(watch, params, token, id, result);
    }

    public static void accessOnInventoryPurchases(BillingClientImplPrivonor client, List purchases) {
        client.onInventoryPurchases(purchases);
    }

    public static Either accessCreateBillingFlowResult(OrderInfo info, long invoiceId, Maybe bundleDetails) {
        return createBillingFlowResult(info, invoiceId, bundleDetails);
    }

    /**
     * Returns true when paging should stop: the client is no longer authenticated. The page and
     * item-count arguments are not used in the check.
     */
    @AnyThread
    private static boolean checkIfAuthenticatedForPagedFetcher(int page, int itemCount,
            @NonNull IBillingConnectionStatePrivonor state, @NonNull String logTag) {
        if (!state.isAuthenticated()) {
            Logger.verbose("[%s] Stopping the fetching process due to the connection state not being '%s' anymore", logTag,
                    BillingConnectionStatePrivonor.Authenticated.getStaticName());
            return true;
        }
        return false;
    }

    public static void accessOnConnectionAttempt(BillingClientImplPrivonor client, BillingClientStateListener listener,
            ConfigWithoutIntegration.Common common, Either result, StartStopWatch watch) {
        client.onConnectionAttempt(watch, result, listener, common);
    }

    public static boolean accessShouldStopPagedFetch(BillingClientImplPrivonor client, int page, int itemCount, String logTag) {
        return client.shouldStopPagedFetch(page, itemCount, logTag);
    }

    public static void accessOnProductQueryStarted(String message) {
        onProductQueryStarted(message);
    }

    public static void accessCompleteBillingFlow(CompletableFuture future, BillingResult result) {
        completeBillingFlow(future, result);
    }

    public static void accessOnEventPurchases(BillingClientImplPrivonor client, List purchases) {
        client.onEventPurchases(purchases);
    }

    public static Either accessCreateSingleBillingFlowResult(OrderInfo info, long invoiceId) {
        return createSingleBillingFlowResult(info, invoiceId);
    }

    public static Either accessVerifyAuthPayload(BillingConnectionStatePrivonor.IAuthenticated authenticated,
            Config.Integration.Privonor.Authentication authentication, AuthPayload payload) {
        return verifyAuthPayload(authenticated, authentication, payload);
    }

    public static void accessOnBillingFlowTimed(StartStopWatch watch) {
        onBillingFlowTimed(watch);
    }

    public static CompletableFuture accessResolveOrderStatus(OrderInfo info, PrivonorPurchaseManager.IBundleContentResolver resolver,
            ThreadPool pool, boolean flag, Either result) {
        return resolveOrderStatus(info, resolver, pool, flag, result);
    }

    public static Boolean accessCheckInvoice(Server.OrderStatusInfo.Invoice invoice) {
        return checkInvoice(invoice);
    }

    public static void accessOnBillingFlowOrder(BillingClientImplPrivonor client, Either result, CompletableFuture future,
            ConfigWithoutIntegration.Payments.EventListeners listeners, String message, Consumer consumer, Activity activity,
            boolean flag, ConfigWithoutIntegration.Payments payments, ConfigWithoutIntegration.Common common,
            AsyncRetryScheduler.Canceller canceller, ProductDetails details) {
        client.onBillingFlowOrder(result, future, listeners, message, consumer, activity, flag, payments, common,
                canceller, details);
    }

    public static CompletableFuture accessQueryOrderStatusAsync(OrderInfo info, Long invoiceId, boolean firstFlag, boolean secondFlag,
            OrderBundleResolver resolver, AsyncRetryScheduler.RetryPolicy policy, AsyncRetryScheduler.Canceller canceller,
            ThreadPool pool) {
        return queryOrderStatusAsync(info, invoiceId, firstFlag, secondFlag, resolver, policy, canceller, pool);
    }

    public static void accessConsumeToken(ConsumeResponseListener listener, ConsumeParams params, DecodedPurchaseToken token) {
        consumeToken(listener, params, token);
    }

    public static Either accessCheckConnectionState(BillingClientImplPrivonor client) {
        return client.checkConnectionState();
    }

    public static void accessOnBillingFlowError(String message, Optional optional, Consumer consumer, Error error) {
        onBillingFlowError(message, optional, consumer, error);
    }

    public static AuthPayload accessKeepAuthPayload(AuthPayload payload, Unit unit) {
        return keepAuthPayload(payload, unit);
    }

    public static void accessOnConnectionListener(BillingClientStateListener listener) {
        onConnectionListener(listener);
    }

    public static CompletableFuture accessResolveBundleContentsAsync(PrivonorStoreManager manager, ConfigWithoutIntegration.Common common,
            NonEmptyString sku, ThreadPool pool) {
        return resolveBundleContentsAsync(manager, common, sku, pool);
    }

    @NonNull
    private static CompletableFuture<Map<String, Either<Error, Maybe<FetchedVirtualItem>>>> fetchVirtualItemsBySkusAsync(@NonNull PrivonorStoreManager manager,
            @NonNull ConfigWithoutIntegration.Common common, @NonNull Set<String> skus, @NonNull ThreadPool pool,
            @Nullable Consumer<StartStopWatch> timeWatcher) {
        // An explicit locale override takes precedence; the fallback supplier is consulted only
        // when no override is set.
        Optional locale = OptionalUtils.or(common.getLocaleOverride(), new FallbackLocaleSupplier(common, 0));
        // The per-request item count is clamped to the range 1 to 50 and defaults to 50, e.g. a
        // configured 0 becomes 1 and a configured 120 becomes 50.
        int maxItemsPerRequest = Math.max(1,
                Math.min(50, ((Integer) common.getMaxItemsPerProductRequest().orElse(Integer.valueOf(50))).intValue()));
        // With no limit configured, 0 is passed for the number of parallel requests.
        int maxParallelRequests = (Integer) common.getMaxParallelProductRequests().orElse(0);
        // Both locale parts are taken from the same resolved locale, and each is null when no
        // locale was found.
        return manager.queryVirtualItemsBySkusAsync(skus, (String) locale.map(new LocaleComponentFunction(22)).orElse(null),
                (String) locale.map(new LocaleComponentFunction(23)).orElse(null), common.isFetchPersonalizedProductsOnly(),
                common.isUseGeoLocaleOnProductQuery(), maxItemsPerRequest, maxParallelRequests,
                AsyncRetryScheduler.RetryPolicy.fromRetryPolicies(common.getRetryPolicies(), new ProductRetryPolicySelector(5), new DefaultRetryPolicyFactory(19)),
                pool.getExecutorService(), timeWatcher);
    }

    public static void accessNotifyConsumeResult(ConsumeResponseListener listener, BillingResult result) {
        notifyConsumeResult(listener, result);
    }

    public static void accessQueryPurchasesAuthenticated(BillingClientImplPrivonor client, BillingConnectionStatePrivonor.IAuthenticated authenticated,
            CompletableFuture future) {
        client.queryPurchasesAuthenticated(authenticated, future);
    }

    public static CompletableFuture accessQueryPurchasesFuture(CompletableFuture future) {
        return queryPurchasesFuture(future);
    }

    public static void accessOnConnectionError(BillingClientStateListener listener, Error error) {
        onConnectionError(listener, error);
    }

    public static void accessOnBillingFlowAuthenticated(BillingClientImplPrivonor client, Activity activity, boolean flag, BillingFlowTokenParams params,
            ConfigWithoutIntegration.Payments payments, ConfigWithoutIntegration.Payments.EventListeners listeners,
            Consumer consumer, String message, CompletableFuture future, ConfigWithoutIntegration.Common common,
            AsyncRetryScheduler.Canceller canceller, AuthPayload payload) {
        client.onBillingFlowAuthenticated(activity, flag, params, payments, listeners, consumer, message, future, common,
                canceller, payload);
    }

    /**
     * Reads the volatile field without locking; callers that must act on the state consistently
     * read it inside a synchronized block, as authenticateAsync does.
     */
    @AnyThread
    @NonNull
    private IBillingConnectionStatePrivonor getBillingConnectionStateInternal() {
        return connectionState;
    }

    public static void accessOnBillingFlowMessage(String message) {
        onBillingFlowMessage(message);
    }

    public static void accessNotifyValidateResult(BillingClientImplPrivonor client, StartStopWatch watch, ValidateResponseListener listener,
            Either result) {
        client.notifyValidateResult(watch, listener, result);
    }

    public static void accessOnBillingFlowNotice(String message) {
        onBillingFlowNotice(message);
    }

    public static String accessMapOrderValue(String value) {
        return mapOrderValue(value);
    }

    public static Either accessValidationFailed(ValidateParams params, Error error) {
        return validationFailed(params, error);
    }
}
