/*
 * Implements the billing client against a store backend with a hosted payment page. Connecting
 * applies optional domain overrides, sets up the payments UI and creates a JWT cache. After that,
 * authentication runs on demand. Product queries, order creation with payment-page launch, invoice
 * polling, purchase queries, consumption and validation all first wait on authenticateAsync and
 * then chain their work on the thread pool's executor. The volatile connection state holds the
 * shared authentication future, the managers and any pending purchases query, and most
 * check-then-replace steps run under the client's monitor. Listener results are posted with
 * scheduleOnMainThread and usually guarded by ifNotClosed, so nothing reaches the developer after
 * endConnection.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.privonor.android.login.util.AnalyticsUtils;
import com.privonor.android.payments.CustomDomainConfig;
import com.privonor.android.payments.PayStationDomainConfig;
import com.privonor.android.payments.XPayments;
import com.privonor.android.payments.caching.PayStationCache;
import com.privonor.android.payments.data.AccessToken;
import com.privonor.android.payments.entity.response.InvoicesDataResponse;
import com.privonor.android.payments.ui.utils.NavigationEvent;
import com.privonor.android.payments.ui.utils.NavigationEventManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

final class BillingClientImplPrivonor extends IBillingClientImpl {
    /**
     * Request code handed out by accessPaymentRequestCode; Math.abs keeps it non-negative.
     */
    private static final int RC_PRIVONOR_PAYMENT = Math.abs(-1881982296);

    /**
     * One granted item after bundle flattening: a SKU whose quantity is already multiplied through
     * every enclosing bundle and the order quantity. The fields are read only through the static
     * quantityOf and skuOf helpers.
     */
    public static final class BundleContentLeaf {

        @NonNull
        private final String sku;
        private final int quantity;

        public BundleContentLeaf(@NonNull String sku, int quantity) {
            this.sku = sku;
            this.quantity = quantity;
        }

        static int quantityOf(@NonNull BundleContentLeaf leaf) {
            return leaf.quantity;
        }

        @NonNull
        static String skuOf(@NonNull BundleContentLeaf leaf) {
            return leaf.sku;
        }
    }

    /**
     * Carries the state found when startConnection is called outside Disconnected. It travels as
     * the Left of the start-connection future, and handleWrongConnectionState picks the listener's
     * answer from it.
     */
    public static final class WrongConnectionState {
        @NonNull
        final IBillingConnectionState connectionState;

        public WrongConnectionState(@NonNull IBillingConnectionState connectionState) {
            this.connectionState = connectionState;
        }
    }

    /**
     * Pluggable authentication step. authenticateWithConnected calls whichever instance the
     * volatile authenticationCall field holds at that moment, passing the connected state's JWT
     * cache.
     */
    @FunctionalInterface
    public interface AuthenticationCall {
        @AnyThread
        @NonNull
        CompletableFuture<Either<BillingResult, AuthPayload>> authenticate(@NonNull IAuthentication authentication, @NonNull Context context, @NonNull ThreadPool threadPool, @NonNull JWTCache jwtCache);
    }

    /**
     * Orders invoices by a long key that LongExtractor(0) reads from each one. It reports the
     * latest status while polling is still waiting, and it breaks ties in the ranking below.
     */
    @NonNull
    private static final Comparator<Server.OrderStatusInfo.Invoice> INVOICES_BY_RECENCY = Comparator.comparingLong(new LongExtractor(0));
    /**
     * Ranks invoices first by the key ServiceFunctionDispatcher(24) derives, then by the recency
     * order. selectDefinitiveInvoice takes the maximum, so the highest-ranked outcome wins and,
     * among equal outcomes, the later invoice wins.
     */
    @NonNull
    private static final Comparator<Server.OrderStatusInfo.Invoice> INVOICES_BY_OUTCOME_THEN_RECENCY = Comparator.comparing(new ServiceFunctionDispatcher(24))
            .thenComparing(BillingClientImplPrivonor.INVOICES_BY_RECENCY);

    /**
     * Volatile, so a replacement assigned on another thread is seen by the next authentication. It
     * is read once per authenticateWithConnected call.
     */
    @NonNull
    volatile AuthenticationCall authenticationCall = new CompositeCallbacks(1);

    @NonNull
    private final Config.Integration.Privonor integration;
    @NonNull
    private final ThreadPool threadPool;
    @NonNull
    private final FocusMonitor focusMonitor;

    /**
     * The constructor only stores configuration and the pool and builds the focus monitor; no
     * connection work starts until startConnection.
     */
    public BillingClientImplPrivonor(
            @NonNull Config.Integration.Privonor integration,
            @NonNull BillingClientImplArgsBase<ConfigWithoutIntegration> clientArgs
    ) {
        super(clientArgs);
        this.integration = integration;
        this.threadPool = clientArgs.getThreadPool();

        // getApplicationContext is cast to Application so that FocusMonitor is built on the
        // application rather than on a single Activity.
        final Application applicationForCallbacks = (Application) clientArgs.getContext().getApplicationContext();

        this.focusMonitor = new FocusMonitor(applicationForCallbacks);
    }

    /**
     * Current connection state. It is volatile so lock-free readers such as
     * getBillingConnectionState and the ifNotClosed checks see the latest value; the transitions
     * that read the state and then replace it take synchronized (this) around both steps.
     */
    @NonNull
    private volatile IBillingConnectionStatePrivonor connectionState = BillingConnectionStatePrivonor.Disconnected.getInstance();

    /**
     * Passed to product assembly as getOrBuild, so every product query on this client builds
     * details through this single instance.
     */
    @NonNull
    private final ProductDetailsMemo productDetailsMemo = new ProductDetailsMemo();

    /**
     * Builds the one-element purchase list for a non-bundle order. The consumable token is signed
     * from the invoice id and the order id. A null signature is thrown as an exception so it
     * shares the catch path with any failure from Purchase.createForPrivonor; the resulting Left
     * names the sku, quantity, invoice id, order id and the exception message. The purchase time
     * is the moment this runs, not the invoice time.
     */
    @NonNull
    private static Either<BillingResult, List<Purchase>> createSingleBillingFlowResult(@NonNull OrderInfo order, long invoiceId) {
        try {
            final var consumableToken = Purchase.generateSignature(invoiceId, order.orderId);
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

    /**
     * Chooses the result shape from the resolved bundle details. Present details expand into one
     * purchase per leaf item; absent details give the single purchase for the ordered SKU.
     */
    @NonNull
    private static Either<BillingResult, List<Purchase>> createBillingFlowResult(@NonNull OrderInfo order, long invoiceId, @NonNull Maybe<ProductDetails.BundleDetails> bundleDetails) {
        return bundleDetails.fold(
                bundle -> createBundleBillingFlowResult(order, invoiceId, bundle),
                () -> createSingleBillingFlowResult(order, invoiceId)
        );
    }

    /**
     * Grants a bundle as its leaf items. An empty flattening, for example a bundle whose contents
     * list is empty, fails with a Left instead of granting nothing. All leaves share one signature
     * token, one purchase time, the invoice id and the order id, so they belong to the same
     * payment. ListUtils.collect combines the per-leaf Eithers into one Either holding the list.
     */
    @NonNull
    private static Either<BillingResult, List<Purchase>> createBundleBillingFlowResult(@NonNull OrderInfo order, long invoiceId, @NonNull ProductDetails.BundleDetails bundleDetails) {
        final var leafItems = flattenBundleContents(bundleDetails.getContents(), order.quantity);
        if (leafItems.isEmpty()) {
            return Either.left(
                    Error
                            .of("Bundle resolved to no content to grant (sku=%s order_id=%d)", order.skuNe, order.orderId)
                            .toBillingResult()
            );
        }
        final var consumableToken = Purchase.generateSignature(invoiceId, order.orderId);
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
        final var nowTime = System.currentTimeMillis();
        return ListUtils.collect(leafItems, leaf ->
                createBundleLeafResult(order, nowTime, consumableToken, invoiceId, leaf)
        );
    }

    // Recursively expands nested bundles into leaf items with multiplied quantities.
    @NonNull
    private static List<BundleContentLeaf> flattenBundleContents(@NonNull List<ProductDetails.ContentItem> contents, int parentQuantity) {
        final var result = new ArrayList<BundleContentLeaf>();
        for (final var content : contents) {
            // Quantities multiply down the tree. An order of 2 for a bundle holding 3 of A and 2
            // of a sub-bundle that holds 5 of B yields A with 6 and B with 20.
            final var quantity = parentQuantity * content.getQuantity();
            // A BUNDLE entry with no contents is kept as a leaf under its own SKU instead of
            // disappearing from the grant.
            if (content.getType() == ProductDetails.ContentItem.Type.BUNDLE && !content.getContents().isEmpty()) {
                result.addAll(flattenBundleContents(content.getContents(), quantity));
            } else {
                result.add(new BundleContentLeaf(content.getSku(), quantity));
            }
        }
        return result;
    }

    /**
     * Returns the shared authentication future and chooses how to get it from the current state.
     * From Connected, it builds a fresh retrying authentication plus the event, purchase and store
     * managers, and wraps them in an Authenticated state. From an authenticated state, it joins an
     * unfinished attempt or chains a follow-up onto a finished one. Any other state yields a
     * completed wrong-state Left. The decision and the building run under the monitor, so
     * concurrent callers don't start two attempts from the same state.
     */
    @AnyThread
    @NonNull
    private CompletableFuture<Either<BillingResult, AuthPayload>> authenticateAsync(@Nullable Consumer<StartStopWatch> timeWatcher) {
        // The watch starts here, before the state check, so the measured time also covers waiting
        // on an attempt that another caller already started.
        final var stopwatch = timeWatcher != null ? new StartStopWatch() : null;
        final var authentication = integration.getAuthentication();
        // Retry policy for the authentication call. It is picked from the configured retry
        // policies by a selector with a default supplier, like the other fromRetryPolicies calls
        // in this class.
        final var retryPolicy = AsyncRetryScheduler.RetryPolicy.fromRetryPolicies(getConfig().getCommon().getRetryPolicies(), new GetterFunction(29), new DefaultValueSupplier2(19));

        CompletableFuture authenticate;
        synchronized (this) {
            final var connectionState = getBillingConnectionStateInternal();
            Either authFutureOrState;
            if (connectionState instanceof BillingConnectionStatePrivonor.Connected) {
                final var connection = (BillingConnectionStatePrivonor.Connected) connectionState;
                Logger.debug("Performing initial authentication.");
                // Each attempt calls authenticateWithConnected through SupplierDispatch on the
                // pool, retrying as the policy allows.
                CompletableFuture auth = FutureUtils.runWithRetry(new SupplierDispatch(1, this, authentication, connection), retryPolicy,
                        threadPool.getExecutorService());

                PrivonorPurchaseManager purchaseManager;
                PrivonorEventManager eventManager;
                // Configured events select the event-driven purchase manager. Without them,
                // purchases are read through the paged inventory manager.
                final var maybeEventsConfig = Optional.ofNullable(integration.getEvents());
                if (maybeEventsConfig.isPresent()) {
                    final var config = maybeEventsConfig.get();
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
                    // A default query period installs an endless polling profile under a fixed
                    // internal name. Without one, no profile is applied here.
                    if (config.getDefaultQueryPeriod() != null) {
                        eventManager.applyQueryProfile("__internal_default_query_profile__", EventQueryProfile.createInfinite(config.getDefaultQueryPeriod()));
                    }
                    purchaseManager = new PrivonorPurchaseManagerEvents(
                            config,
                            eventManager,
                            AppContext.of(getContext()),
                            connection.getJWTCache(),
                            new BillingClientEitherConsumer(this, 2)
                    );
                    // The developer's listener is wrapped by handleEvent and added only when one
                    // is configured.
                    if (config.getEventListener() != null) {
                        eventManager.addListener(event -> handleEvent(config, event));
                    }
                } else {
                    eventManager = null;
                    // isAuthenticatedForPagedFetcher is the stop predicate, so paging ends as soon
                    // as the client leaves the authenticated state.
                    purchaseManager = new PrivonorPurchaseManagerInventory(
                            50,
                            getConfig().getCommon().isCollapseRestoredMultiUnitPurchases(),
                            this::isAuthenticatedForPagedFetcher,
                            new PrivonorInventoryManager(integration.getAuthentication().getProjectId(), makeStoreAnalytics(getConfig().getAnalytics())),
                            connection.getJWTCache()
                    );
                }
                Logger.debug("Purchase query manager: " + purchaseManager.getClass().getSimpleName());

                // The new state keeps the connection, the retrying future with its failures mapped
                // through PrivonorBillingFunction, and the managers. The store manager's product
                // cache TTL comes from configuration and is null when unset.
                authFutureOrState = Either.right(new BillingConnectionStatePrivonor.Authenticated(connection,
                        FutureUtils.mapLeft(auth, new PrivonorBillingFunction(this, 2), threadPool.getExecutorService()),
                        eventManager, purchaseManager,
                        new PrivonorStoreManager(integration.getAuthentication().getProjectId(),
                                makeStoreAnalytics(getConfig().getAnalytics()),
                                (Long) getConfig().getCommon().getProductCacheTtlMillis().orElse(null))));
            } else if (connectionState instanceof BillingConnectionStatePrivonor.IAuthenticated) {
                final var authenticated = (BillingConnectionStatePrivonor.IAuthenticated) connectionState;
                Logger.debug("Already authenticated, re-using current state (or re-authenticating if needed)");
                CompletableFuture authFuture = authenticated.getAuthFuture();
                // A finished future, whether it succeeded or failed, is chained through
                // DispatchFunction with the retry policy, which gives a new state. An unfinished
                // future is handed back as is, so callers share the attempt in progress.
                if (authFuture.isDone()) {
                    authFutureOrState = Either.right(authenticated.withAuthFutureI(
                            FutureUtils.flatMapRight(authFuture, new DispatchFunction(6, this, retryPolicy), threadPool.getExecutorService())
                    ));
                } else {
                    authFutureOrState = Either.left(authFuture);
                }
            } else {
                // No other state can authenticate, so callers get a completed Left naming
                // Connected as the expected state.
                authFutureOrState = Either.left(FutureUtils.completedAsLeft(BillingResult.forWrongState("Authentication", BillingConnectionStatePrivonor.Connected.getStaticName(), connectionState)));
            }

            // A Left future is returned directly. A Right, meaning a new state, is turned into its
            // future by ApiResultFunction, which is bound to this client, the watcher and the
            // authentication config.
            authenticate = (CompletableFuture) authFutureOrState.getLeftOr(new ApiResultFunction(2, this, timeWatcher, authentication));
            if (timeWatcher != null) {
                // The timing step is added after the future is chosen, so joining callers also get
                // their own measurement.
                authenticate = FutureUtils.map(authenticate, new StartStopEitherFunction(timeWatcher, stopwatch, 0), threadPool.getExecutorService());
            }
        }
        return authenticate;
    }

    /**
     * Starts order creation on the pool and returns a future that later completes with an
     * OrderInfo or a Left BillingResult. offerID carries the requested quantity (createFlowOrder
     * passes getQuantity), and null is treated as 1 further on. Two mappers bound to the product
     * are prepared. Variant 1 turns a Throwable from the order request into a BillingResult.
     * Variant 0 builds the Error that failCreateOrder logs before completing the future with a
     * Left.
     */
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
        final var stopwatch = timeWatcher != null ? new StartStopWatch() : null;
        final var result = new CompletableFuture<Either<BillingResult, OrderInfo>>();
        final var productDetails = productParams.getProductDetails();
        final var errorFactory = new BillingErrorFunction(productDetails, 1);
        final Consumer<Throwable> failureHandler = e -> failCreateOrder(new BillingErrorFunction(productDetails, 0), result, e);

        // Building the request reads configuration, resolves locale and install source and calls
        // the store manager, so it runs off the calling thread.
        CompletableFuture.runAsync(() -> createOrderInBackground(productDetails, context, payments, appName, config, params,
                activityConfig, offerID, client, threadPool, errorFactory, result, timeWatcher, stopwatch, failureHandler),
                threadPool.getExecutorService());

        return result;
    }

    /**
     * Forwards to the private scheduler so the token callback runs on the main thread.
     */
    public static void accessOnAuthenticationTokenResult(BillingClientImplPrivonor client, IAuthenticationTokenCallback callback, Either result) {
        client.scheduleAuthenticationTokenDispatch(callback, result);
    }

    public static Either accessResolveProductEntry(QueryProductDetailsParams.Product product, boolean flag) {
        return resolveMissingProduct(product, flag);
    }

    public static String accessDefaultOrderValue() {
        return "";
    }

    /**
     * The activity configuration is not read; the result is always the trusted web activity type.
     */
    public static StoreApi.BrowserType accessToBrowserType(ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity activity) {
        return trustedWebActivityBrowserType(activity);
    }

    public static void accessOnProductQueryTimed(StartStopWatch watch) {
        stopAuthenticatedQueryWatch(watch);
    }

    /**
     * Runs the payments setup directly on the calling thread, unlike
     * schedulePaymentsInitialization, which posts it to the main thread first.
     */
    public static void accessOnPaymentsConnected(BillingClientImplPrivonor client, ConfigWithoutIntegration.Payments payments,
            CompletableFuture future) {
        client.initializePaymentsActivity(payments, future);
    }

    public static Config.Integration.Privonor accessIntegration(BillingClientImplPrivonor client) {
        return client.integration;
    }

    public static CompletableFuture accessValidateWithOrderStatus(BillingClientImplPrivonor client, StartStopWatch watch,
            BillingConnectionStatePrivonor.IAuthenticated authenticated, ValidateParams params,
            DecodedPurchaseTokenPrivonor token, Long id) {
        return client.queryOrderStatusWithWatch(watch, authenticated, params, token, id);
    }

    public static CompletableFuture accessConsumeDecodedToken(BillingClientImplPrivonor client, IBillingConnectionStatePrivonor state,
            AuthPayload payload, ConsumeParams params, StartStopWatch watch, DecodedPurchaseTokenPrivonor token) {
        return client.consumeDecodedToken(state, payload, params, watch, token);
    }

    public static void accessOnConnectionResult(BillingClientImplPrivonor client, BillingClientStateListener listener,
            ConfigWithoutIntegration.Common common, Either result, StartStopWatch watch) {
        client.scheduleStartConnectionCompletion(watch, listener, common, result);
    }

    public static void accessOnProductQueryMessage(String message) {
        logVerboseProductQuery(message);
    }

    public static void accessOnProductQueryNotice(String message) {
        logProductDetailsVerbose(message);
    }

    public static ThreadPool accessThreadPool(BillingClientImplPrivonor client) {
        return client.threadPool;
    }

    /**
     * Resolves each requested product, in request order, against the fetched map through
     * ProductFlagFunction, which carries the three flags and the details factory. The collected
     * list must then be non-empty.
     */
    @AnyThread
    @NonNull
    private static Either<BillingResult, List<ProductDetails>> assembleQueryProductDetailsResult(@NonNull QueryProductDetailsParams params,
            @NonNull Map<String, Either<Error, Maybe<FetchedVirtualItem>>> fetchedItems, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            @NonNull Function<FetchedVirtualItem, Either<BillingResult, ProductDetails>> toProductDetails) {
        List<QueryProductDetailsParams.Product> productList = params.getProductList();
        // requireFetchedProducts turns an empty list into a Left with response code 4 that lists
        // every requested id.
        return ListUtils.collect(productList, new ProductFlagFunction(fetchedItems, firstFlag, secondFlag, thirdFlag, toProductDetails))
                .flatMapRight(fetched -> requireFetchedProducts(productList, (List) fetched));
    }

    public static CompletableFuture accessConsumeFailed(Error error) {
        return completedWithError(error);
    }

    public static void accessOnOrderCreated(ProductDetails details, Consumer consumer, StartStopWatch watch, CompletableFuture future,
            int quantity, BillingFlowParams params, ConfigWithoutIntegration.Payments.Activity activity,
            StoreApi.CreateOrderResult result) {
        onOrderCreated(details, consumer, watch, future, quantity, params, activity, result);
    }

    public static Either accessMapOrderStatusResult(Either result) {
        return logOrderStatusFailure(result);
    }

    /**
     * The throwable is wrapped in an Error before the product-details consumer sees it.
     */
    public static void accessOnProductQueryCompleted(ProductDetailsConsumer callback, Throwable throwable) {
        callback.accept(Error.of(throwable));
    }

    public static CompletableFuture accessConsumeSkipped() {
        return missingPurchaseTokenFuture();
    }

    public static int accessPaymentRequestCode() {
        return RC_PRIVONOR_PAYMENT;
    }

    public static Error accessToOrderError(ProductDetails details, Throwable throwable) {
        return createOrderGaveUpError(details, throwable);
    }

    public static Either accessToBundleContents(FetchedVirtualItem item) {
        return mapFetchedItemToBundle(item);
    }

    public static void accessOnConsumeMessage(String message) {
        logConsumeVerbose(message);
    }

    public static Either accessMapValidationResult(StartStopWatch watch, ValidateParams params, DecodedPurchaseTokenPrivonor token, Long id,
            Either result) {
        return handleOrderStatusEither(watch, params, token, id, result);
    }

    public static void accessOnInventoryPurchases(BillingClientImplPrivonor client, List purchases) {
        client.notifyPurchasesUpdated(purchases);
    }

    public static Either accessCreateBillingFlowResult(OrderInfo info, long invoiceId, Maybe bundleDetails) {
        return createBillingFlowResult(info, invoiceId, bundleDetails);
    }

    /**
     * Stop predicate for paged fetching. It returns true, meaning stop, once the state is no
     * longer authenticated, for example after endConnection. page and itemCount are not read, so
     * only the state decides.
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
        client.completeStartConnection(watch, result, listener, common);
    }

    public static boolean accessShouldStopPagedFetch(BillingClientImplPrivonor client, int page, int itemCount, String logTag) {
        return client.isAuthenticatedForPagedFetcher(page, itemCount, logTag);
    }

    public static void accessOnProductQueryStarted(String message) {
        logProductDetailsVerboseSecond(message);
    }

    public static void accessCompleteBillingFlow(CompletableFuture future, BillingResult result) {
        completeWithResult(future, result);
    }

    public static void accessOnEventPurchases(BillingClientImplPrivonor client, List purchases) {
        client.scheduleListUpdate(purchases);
    }

    public static Either accessCreateSingleBillingFlowResult(OrderInfo info, long invoiceId) {
        return createSingleBillingFlowResult(info, invoiceId);
    }

    public static Either accessVerifyAuthPayload(BillingConnectionStatePrivonor.IAuthenticated authenticated,
            Config.Integration.Privonor.Authentication authentication, AuthPayload payload) {
        return eventManagerEither(authenticated, authentication, payload);
    }

    public static void accessOnBillingFlowTimed(StartStopWatch watch) {
        stopAuthenticatedLaunchWatch(watch);
    }

    public static CompletableFuture accessResolveOrderStatus(OrderInfo info, PrivonorPurchaseManager.IBundleContentResolver resolver,
            ThreadPool pool, boolean flag, Either result) {
        return buildOrderStatusResult(info, resolver, pool, flag, result);
    }

    public static Boolean accessCheckInvoice(Server.OrderStatusInfo.Invoice invoice) {
        return isDoneInvoice(invoice);
    }

    public static void accessOnBillingFlowOrder(BillingClientImplPrivonor client, Either result, CompletableFuture future,
            ConfigWithoutIntegration.Payments.EventListeners listeners, String message, Consumer consumer, Activity activity,
            boolean flag, ConfigWithoutIntegration.Payments payments, ConfigWithoutIntegration.Common common,
            AsyncRetryScheduler.Canceller canceller, ProductDetails details) {
        client.setUpPaymentFlow(result, future, listeners, message, consumer, activity, flag, payments, common,
                canceller, details);
    }

    public static CompletableFuture accessQueryOrderStatusAsync(OrderInfo info, Long invoiceId, boolean firstFlag, boolean secondFlag,
            PrivonorPurchaseManager.IBundleContentResolver resolver, AsyncRetryScheduler.RetryPolicy policy, AsyncRetryScheduler.Canceller canceller,
            ThreadPool pool) {
        return queryOrderStatusAsync(info, invoiceId, firstFlag, secondFlag, resolver, policy, canceller, pool);
    }

    public static void accessConsumeToken(ConsumeResponseListener listener, ConsumeParams params, DecodedPurchaseToken token) {
        notifyConsumeSucceeded(listener, params, token);
    }

    public static Either accessCheckConnectionState(BillingClientImplPrivonor client) {
        return client.wrongConnectingState();
    }

    public static void accessOnBillingFlowError(String message, Optional optional, Consumer consumer, Error error) {
        onPaymentFlowCancelled(message, optional, consumer, error);
    }

    public static AuthPayload accessKeepAuthPayload(AuthPayload payload, Unit unit) {
        return keepPayload(payload, unit);
    }

    public static void accessOnConnectionListener(BillingClientStateListener listener) {
        notifySetupServiceDisconnected(listener);
    }

    public static CompletableFuture accessResolveBundleContentsAsync(PrivonorStoreManager manager, ConfigWithoutIntegration.Common common,
            NonEmptyString sku, ThreadPool pool) {
        return resolveBundleContentsAsync(manager, common, sku, pool);
    }

    /**
     * Fetches items for a set of SKUs through the store manager; the result maps each SKU to its
     * own Either. The locale comes from the override, or from the device when fallback is enabled;
     * otherwise language and country are sent as null. The retry policy comes from the configured
     * policies, and timing is reported only when timeWatcher is given.
     */
    @NonNull
    private static CompletableFuture<Map<String, Either<Error, Maybe<FetchedVirtualItem>>>> fetchVirtualItemsBySkusAsync(@NonNull PrivonorStoreManager manager,
            @NonNull ConfigWithoutIntegration.Common common, @NonNull Set<String> skus, @NonNull ThreadPool pool,
            @Nullable Consumer<StartStopWatch> timeWatcher) {
        Optional locale = OptionalUtils.or(common.getLocaleOverride(), () -> deviceLocaleIfFallback(common));
        // The per-request item limit is clamped to the range 1 to 50: unset gives 50, a configured
        // 0 gives 1, and 120 gives 50.
        int maxItemsPerRequest = Math.max(1,
                Math.min(50, ((Integer) common.getMaxItemsPerProductRequest().orElse(Integer.valueOf(50))).intValue()));
        // The parallel request setting is passed as 0 when unset.
        int maxParallelRequests = (Integer) common.getMaxParallelProductRequests().orElse(0);
        return manager.queryVirtualItemsBySkusAsync(skus, (String) locale.map(l -> languageOf((LocaleInfo) l)).orElse(null),
                (String) locale.map(l -> countryOf((LocaleInfo) l)).orElse(null), common.isFetchPersonalizedProductsOnly(),
                common.isUseGeoLocaleOnProductQuery(), maxItemsPerRequest, maxParallelRequests,
                AsyncRetryScheduler.RetryPolicy.fromRetryPolicies(common.getRetryPolicies(), new MultiMapFunction(5), new DefaultValueSupplier2(19)),
                pool.getExecutorService(), timeWatcher);
    }

    public static void accessNotifyConsumeResult(ConsumeResponseListener listener, BillingResult result) {
        notifyConsumeFailed(listener, result);
    }

    public static void accessQueryPurchasesAuthenticated(BillingClientImplPrivonor client, BillingConnectionStatePrivonor.IAuthenticated authenticated,
            CompletableFuture future) {
        client.clearPendingPurchasesFuture(authenticated, future);
    }

    public static CompletableFuture accessQueryPurchasesFuture(CompletableFuture future) {
        return reusePendingPurchasesFuture(future);
    }

    public static void accessOnConnectionError(BillingClientStateListener listener, Error error) {
        notifySetupError(listener, error);
    }

    public static void accessOnBillingFlowAuthenticated(BillingClientImplPrivonor client, Activity activity, boolean flag, BillingFlowTokenParams params,
            ConfigWithoutIntegration.Payments payments, ConfigWithoutIntegration.Payments.EventListeners listeners,
            Consumer consumer, String message, CompletableFuture future, ConfigWithoutIntegration.Common common,
            AsyncRetryScheduler.Canceller canceller, AuthPayload payload) {
        client.warmUpAndLaunchFlow(activity, flag, params, payments, listeners, consumer, message, future, common,
                canceller, payload);
    }

    /**
     * Plain volatile read with no locking. Callers that act on the value and then replace the
     * state hold synchronized (this) around both steps.
     */
    @AnyThread
    @NonNull
    IBillingConnectionStatePrivonor getBillingConnectionStateInternal() {
        return connectionState;
    }

    public static void accessOnBillingFlowMessage(String message) {
        logLaunchMessage(message);
    }

    public static void accessNotifyValidateResult(BillingClientImplPrivonor client, StartStopWatch watch, ValidateResponseListener listener,
            Either result) {
        client.completeValidateOnMainThread(watch, listener, result);
    }

    public static void accessOnBillingFlowNotice(String message) {
        logFlowMessage(message);
    }

    public static String accessMapOrderValue(String value) {
        return parenthesize(value);
    }

    public static Either accessValidationFailed(ValidateParams params, Error error) {
        return failValidationEither(params, error);
    }

    // Static entry points used by the dispatch classes.
    public static void invokeOnConsumeFinished(BillingClientImplPrivonor client, StartStopWatch watch,
            ConsumeResponseListener listener, ConsumeParams params, Either either) {
        client.onConsumeFinished(watch, listener, params, either);
    }

    public static Either invokeRequireFetchedProducts(List requested, List fetched) {
        return requireFetchedProducts(requested, fetched);
    }

    public static Either invokeResolveRequestedProduct(Map map, boolean firstFlag, boolean secondFlag,
            boolean thirdFlag, Function function, QueryProductDetailsParams.Product product) {
        return resolveRequestedProduct(map, firstFlag, secondFlag, thirdFlag, function, product);
    }

    public static Either invokeResolveAborted(AsyncRetryScheduler.Failure failure,
            AsyncRetryScheduler.Failure.Aborted aborted) {
        return leftFromAbortedFailure(failure, aborted);
    }

    public static Either invokeFirstBundleContentsFallback() {
        return emptyBundleEither();
    }

    /**
     * Runs for a newly issued token. It pushes the analytics identity into both analytics helpers
     * and passes the payload through on success. Anything thrown during setup becomes a Left built
     * from Error.toBillingResult.
     */
    @AnyThread
    @NonNull
    private static Either<BillingResult, AuthPayload> initPrivonor(
        @NonNull AuthPayload.WithNewToken authPayload,
        @NonNull ConfigWithoutIntegration.Analytics analytics,
        @Nullable Consumer<StartStopWatch> onStopWatch
    ) {
        // The watch starts before setup and is handed to onStopWatch only after setup succeeds, so
        // a failed setup reports no timing.
        StartStopWatch stopWatch = (onStopWatch != null) ? new StartStopWatch() : null;
        try {
            initPrivonorAnalytics(analytics);
        } catch (Exception e) {
            Error error = Error.of(
                e,
                "Failed to initialize Privonor subsystems"
            );
            return Either.left(error.toBillingResult());
        }
        Logger.verbose("Initialized Privonor subsystems.");
        if (onStopWatch != null) {
            onStopWatch.accept(stopWatch);
        }
        return Either.right(authPayload);
    }

    /**
     * The login and payments modules each keep their own AnalyticsUtils, so the same four values
     * (SDK, SDK version, game engine and its version, all from makeStoreAnalytics) are written to
     * both.
     */
    private static void initPrivonorAnalytics(@NonNull ConfigWithoutIntegration.Analytics analytics) {
        @NonNull PrivonorApiAnalytics storeAnalytics = makeStoreAnalytics(analytics);
        String sdk = storeAnalytics.getSdk();
        String sdkVersion = storeAnalytics.getSdkVersion();
        String gameEngine = storeAnalytics.getGameEngine();
        String gameEngineVersion = storeAnalytics.getGameEngineVersion();
        AnalyticsUtils.setSdk(sdk);
        AnalyticsUtils.setSdkVersion(sdkVersion);
        AnalyticsUtils.setGameEngine(gameEngine);
        AnalyticsUtils.setGameEngineVersion(gameEngineVersion);
        com.privonor.android.payments.util.AnalyticsUtils.setSdk(sdk);
        com.privonor.android.payments.util.AnalyticsUtils.setSdkVersion(sdkVersion);
        com.privonor.android.payments.util.AnalyticsUtils.setGameEngine(gameEngine);
        com.privonor.android.payments.util.AnalyticsUtils.setGameEngineVersion(gameEngineVersion);
    }

    public static void invokeNotifyLaunchListeners(BillingClientImplPrivonor client,
            ConfigWithoutIntegration.Payments.EventListeners listeners, List list) {
        client.onLaunchCompleted(listeners, list);
    }

    public static boolean invokeIsDefinitiveInvoice(Server.OrderStatusInfo.Invoice invoice) {
        return isDefinitiveInvoiceStatus(invoice);
    }

    public static void invokeNotifyPurchasesResult(PurchasesResponseListener listener, BillingResult result) {
        notifyPurchasesError(listener, result);
    }

    public static Error invokeLaunchBillingFlowError(String s) {
        return tokenCancelledError(s);
    }

    public static void invokeLogConsumeVerbose(String s) {
        logConsumeVerbose(s);
    }

    public static String invokeInvoiceStatusText(Server.OrderStatusInfo.Invoice invoice) {
        return describeInvoiceStatus(invoice);
    }

    public static Optional invokeFetchVirtualItemsOption(ConfigWithoutIntegration.Common common) {
        return deviceLocaleIfFallback(common);
    }

    public static CompletableFuture invokeAuthenticateAsyncWithRetry(BillingClientImplPrivonor client,
            AsyncRetryScheduler.RetryPolicy policy, AuthPayload payload) {
        return client.authenticateAsyncWithRetry(policy, payload);
    }

    public static void invokeLogLaunchBillingFlow(String s) {
        logLaunchBillingFlowMessage(s);
    }

    public static void invokeNotifyProductDetailsResult(BillingClientImplPrivonor client,
            ProductDetailsResponseListener listener, BillingResult result) {
        client.scheduleProductDetailsResult(listener, result);
    }

    public static String invokeCountryOf(LocaleInfo info) {
        return countryOf(info);
    }

    public static Either invokeResolveExhausted(List list, AccessToken token, Long l,
            AsyncRetryScheduler.Failure failure, AsyncRetryScheduler.Failure.Exhausted exhausted) {
        return resolveExhaustedInvoice(list, token, l, failure, exhausted);
    }

    public static Either invokeSecondBundleContentsFallback() {
        return emptyBundleEitherSecond();
    }

    public static void invokeLogConsumeError(BillingResult result) {
        logConsumeError(result);
    }

    public static void invokePutCustomParameter(LinkedHashMap map, NonEmptyString string) {
        putCustomUserId(map, string);
    }

    /**
     * Acknowledgement is not supported; the listener always receives NOT_SUPPORTED.
     */
    static void notifyAcknowledgeNotSupported(AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(BillingResultHelper.NOT_SUPPORTED);
    }

    private static Either resolveRequestedProduct(Map map, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            Function function, QueryProductDetailsParams.Product product) {
        return resolveProduct(product, map, firstFlag, secondFlag, thirdFlag, function);
    }

    /**
     * For example, requesting ids a and b with neither fetched gives a Left with code 4 whose
     * message lists both; one fetched product is enough for a Right.
     */
    private static Either requireFetchedProducts(List requested, List fetched) {
        if (fetched.isEmpty()) {
            return Either.left(Error.of("No requested products could be fetched [%s]",
                    ListUtils.reduceToString(requested, new GetterFunction(27))).toBillingResult(4));
        }
        return Either.right(fetched);
    }

    /**
     * Calls the authentication hook current at this moment, passing the app context, the pool and
     * the connected state's JWT cache.
     */
    private CompletableFuture
    authenticateWithConnected(Config.Integration.Privonor.Authentication authentication, BillingConnectionStatePrivonor.Connected connectedState) {
        return authenticationCall.authenticate(authentication, getContext(), threadPool, connectedState.getJWTCache());
    }

    /**
     * Reports purchases found outside a purchase flow with OK, on the calling thread.
     */
    void notifyPurchasesUpdated(List<Purchase> purchases) {
        getListener().onPurchasesUpdated(BillingResultHelper.OK, purchases);
    }

    /**
     * Posts a RunnableDispatcher bound to this client and the new list to the main thread.
     */
    void scheduleListUpdate(List<Purchase> newList) {
        MainThreadScheduler.schedule(new RunnableDispatcher(
                7, BillingClientImplPrivonor.this, newList
        ));
    }

    /**
     * The Left goes to StringActionConsumer and the Right to BillingClientEitherConsumer bound to
     * this client.
     */
    void foldAuthenticateEither(Either authenticateEither) {
        authenticateEither.voidFold(
            new StringActionConsumer(
                8
            ),
            new BillingClientEitherConsumer(
                BillingClientImplPrivonor.this,
                2
            )
        );
    }

    static PrivonorEventManager.ListenerResult consumeEventResult() {
        return PrivonorEventManager.ListenerResult.CONSUME;
    }

    /**
     * Gives each event to the developer's listener. When onEvent returns true, the result holds
     * StaticSupplier(10)'s value; otherwise it is empty.
     */
    private static Optional handleEvent(Config.Integration.Privonor.Events events, PrivonorEvent event) {
        return OptionalUtils.of(events.getEventListener().onEvent(event), new StaticSupplier(10));
    }

    /**
     * Instance form of the stop predicate; it reads the current state on every call.
     */
    private boolean isAuthenticatedForPagedFetcher(int i, int i1, String s) {
        return checkIfAuthenticatedForPagedFetcher(i, i1, getBillingConnectionStateInternal(), s);
    }

    /**
     * Replaces the state with one whose auth future is chained to initialize Privonor. Returning the
     * replacement's future, not the original, ensures callers wait for initialization too.
     */
    private CompletableFuture
    authenticateWithFuture(Consumer<StartStopWatch> onStopWatch, Config.Integration.Privonor.Authentication authentication, BillingConnectionStatePrivonor.IAuthenticated authenticatedState) {
        BillingConnectionStatePrivonor.IAuthenticated replacementState = authenticatedState.withAuthFutureI(FutureUtils.map(
            authenticatedState.getAuthFuture(),
            either -> flatMapAuthEither(onStopWatch, authenticatedState, authentication, (Either) either),
            threadPool.getExecutorService()
        ));
        // The replacement is stored before its future is returned, so later callers that read the
        // state join the chained future rather than the bare one.
        setBillingConnectionState(replacementState);

        return replacementState.getAuthFuture();
    }

    /**
     * A Left from authentication passes through unchanged; only a Right payload reaches
     * initAuthPayload.
     */
    Either flatMapAuthEither(Consumer<StartStopWatch> onStopWatch, BillingConnectionStatePrivonor.IAuthenticated authenticatedState, Config.Integration.Privonor.Authentication authentication, Either fullPayloadEither) {
        return fullPayloadEither.flatMapRight(
            authPayloadA -> initAuthPayload(
                onStopWatch,
                authenticatedState,
                authentication,
                (AuthPayload) authPayloadA
            )
        );
    }

    /**
     * Only a payload with a newly issued token triggers initPrivonor and a token update; a reused
     * payload comes back as a Right untouched. The watch callback given to initPrivonor is
     * DispatchConsumer(28), and it is passed only when onStopWatch is non-null.
     */
    Either initAuthPayload(
        Consumer<StartStopWatch> onStopWatch,
        BillingConnectionStatePrivonor.IAuthenticated authenticatedState,
        Config.Integration.Privonor.Authentication authentication,
        AuthPayload authPayload
    ) {
        if (authPayload instanceof AuthPayload.WithNewToken) {
            Either initEither = initPrivonor(
                (AuthPayload.WithNewToken) authPayload,
                getConfig().getAnalytics(),
                (onStopWatch != null) ? new DispatchConsumer(
                    28
                ) : null
            );
            // The store manager receives the new token even when initPrivonor returned Left, because
            // this line runs before the result is examined.
            authenticatedState.getStoreManager().updateAuthToken(authPayload.authenticatorWithToken.authToken);
            // A successful init continues through DispatchFunction bound to the state and the
            // authentication config. A failed init ends the chain here with its Left.
            return initEither.flatMapRight(new DispatchFunction(
                9, authenticatedState, authentication
            ));
        }

        return Either.right(authPayload);
    }

    /**
     * Starts the event manager with the project id and the fresh token. A start failure becomes a
     * Left through GetterFunction(20).
     */
    static Either startEventManager(Config.Integration.Privonor.Authentication authentication,
            AuthPayload payload, PrivonorEventManager manager) {
        return manager.start(authentication.getProjectId(), payload.authenticatorWithToken.authToken)
                .mapLeft(new GetterFunction(20));
    }

    /**
     * Drops the Unit of a step that only signals completion and keeps the auth payload as the
     * chain's value.
     */
    private static AuthPayload keepPayload(AuthPayload payload, Unit unit) {
        return payload;
    }

    /**
     * When an event manager is present, the step bound by DispatchFunction(10) runs with the
     * authentication config and the payload. Without one, DefaultValueSupplier2(20) supplies the
     * result. In both cases the Right is then mapped through PatternMatchFunction, which holds the
     * payload.
     */
    private static Either eventManagerEither(BillingConnectionStatePrivonor.IAuthenticated authenticatedState, Config.Integration.Privonor.Authentication authentication, AuthPayload authPayloadA) {
        return ((Either) OptionalUtils.fold(
            authenticatedState.getEventManager(),
            new DispatchFunction(10, authentication, authPayloadA),
            new DefaultValueSupplier2(20)
        )).mapRight(new PatternMatchFunction(authPayloadA, 9));
    }

    static void logAuthVerbose(String message) {
        Logger.verbose(message);
    }

    private static void stopAuthWatch(StartStopWatch stopWatch) {
        stopWatch.stop(
            "[Authentication] Initialized Privonor",
            BillingClientImplPrivonor::logAuthVerbose
        );
    }

    /**
     * Reports the watch and returns the init result unchanged, so timing can sit inside a map
     * step.
     */
    private static Either acceptWatchThen(Consumer<StartStopWatch> onStopWatch, StartStopWatch stopWatch, Either initEither) {
        onStopWatch.accept(stopWatch);
        return initEither;
    }

    /**
     * Logs the failure, posts DispatchRunnable(this, 4) to the main thread and returns the same
     * result, so it fits inside a mapLeft.
     */
    private BillingResult logAuthFailure(BillingResult billingResult) {
        Logger.errorD(
            "Authentication failed: " +
                billingResult.toString()
        );
        scheduleOnMainThread(new DispatchRunnable(
            this,
            4
        ));

        return billingResult;
    }

    /**
     * Drops an authenticated state back to Connected through toConnected; the check and the
     * replacement happen under the monitor. Any other state is left as it is.
     */
    void markConnectedIfAuthenticated() {
        synchronized (this) {
            if (getBillingConnectionStateInternal().isAuthenticated()) {
                setBillingConnectionState(
                    ((BillingConnectionStatePrivonor.IAuthenticated) getBillingConnectionStateInternal()).toConnected()
                );
            }
        }
    }

    /**
     * Asks the payload's authenticator to reauthenticate with the app context and the pool. The
     * returned future is what one retry attempt waits on.
     */
    CompletableFuture
    reauthenticatePayload(AuthPayload authPayloadA) {
        return authPayloadA.authenticatorWithToken.reauthenticate(
            getContext(),
            threadPool
        );
    }

    /**
     * Re-runs the attempt that PairSupplier builds for this payload, under the given policy, on
     * the pool.
     */
    private CompletableFuture
    authenticateAsyncWithRetry(AsyncRetryScheduler.RetryPolicy retryPolicy, AuthPayload authPayloadA) {
        return FutureUtils.runWithRetry(new PairSupplier(
            2,
            BillingClientImplPrivonor.this,
            authPayloadA
        ), retryPolicy, threadPool.getExecutorService());
    }

    private static void logConsumeVerbose(String s) {
        Logger.verbose(s);
    }

    private static void stopConsumeAuthWatch(StartStopWatch watch) {
        watch.stop("[Consume] Authenticated", BillingClientImplPrivonor::logConsumeVerbose);
    }

    static CompletableFuture failedConsumeFuture(Error e) {
        return FutureUtils.completedAsLeft(e.toBillingResult());
    }

    static void logConsumeManagerVerbose(String s) {
        Logger.verbose(s);
    }

    private static void stopConsumeManagerWatch(StartStopWatch watch) {
        watch.stop("[Consume] Purchase manager consumption", BillingClientImplPrivonor::logConsumeManagerVerbose);
    }

    /**
     * Hands consumption to the purchase manager with the current auth token, the decoded token, a
     * retry policy from configuration and the pool. The manager step is timed only when a watch
     * exists. The cast relies on the caller having checked for an authenticated state, as
     * consumeAuthenticated does.
     */
    private CompletableFuture consumeDecodedToken(IBillingConnectionStatePrivonor state, AuthPayload payload,
            ConsumeParams params, StartStopWatch watch, DecodedPurchaseTokenPrivonor token) {
        Logger.debug("[Consume] Decoded a purchase token: (%s)", token);
        return ((BillingConnectionStatePrivonor.IAuthenticated) state).getPurchaseManager()
                .consume(payload.authenticatorWithToken.authToken, params, token,
                AsyncRetryScheduler.RetryPolicy.fromRetryPolicies(getConfig().getCommon().getRetryPolicies(),
                new MultiMapFunction(1), new DefaultValueSupplier2(19)), threadPool, watch != null ? BillingClientImplPrivonor::stopConsumeManagerWatch : null);
    }

    /**
     * Used when the token parses but holds no decoded purchase, that is, an empty Optional.
     */
    static CompletableFuture missingPurchaseTokenFuture() {
        return FutureUtils.completedAsLeft(Error.of("A valid purchase token is required for consumption")
                .toBillingResult());
    }

    /**
     * A present token goes to the purchase manager; an empty one yields the missing-token Left
     * without any server call.
     */
    CompletableFuture consumeOptionalToken(IBillingConnectionStatePrivonor state, AuthPayload payload,
            ConsumeParams params, StartStopWatch watch, Optional optional) {
        return (CompletableFuture) OptionalUtils.fold(optional, token -> consumeDecodedToken(state, payload, params, watch, (DecodedPurchaseTokenPrivonor) token),
                BillingClientImplPrivonor::missingPurchaseTokenFuture);
    }

    static void logConsumeError(BillingResult result) {
        Logger.errorD(result.toString());
    }

    /**
     * Parses the purchase token under the monitor and picks one of three futures. A parse error
     * gives a Left from failedConsumeFuture, an empty parse result gives the missing-token Left,
     * and a decoded token goes to the purchase manager.
     */
    private CompletableFuture consumeAuthenticated(ConsumeParams params, StartStopWatch watch, AuthPayload payload) {
        CompletableFuture future;
        synchronized (this) {
            IBillingConnectionState billingConnectionStateInternal = getBillingConnectionStateInternal();
            if (!(billingConnectionStateInternal instanceof BillingConnectionStatePrivonor.IAuthenticated)) {
                BillingResult result = BillingResult.forWrongState("Consume",
                        BillingConnectionStatePrivonor.IAuthenticated.getStaticName(), billingConnectionStateInternal);
                // The wrong-state error is logged only when the client isn't closed, so calls
                // racing endConnection stay quiet; the Left is returned either way.
                billingConnectionStateInternal.ifNotClosed(() -> logConsumeError(result));
                return FutureUtils.completedAsLeft(result);
            }
            Either either = DecodedPurchaseTokenPrivonor.parse(params.getPurchaseToken());
            Function onParseError = e -> failedConsumeFuture((Error) e);
            BillingConnectionStatePrivonor.IAuthenticated authenticated = (BillingConnectionStatePrivonor.IAuthenticated) billingConnectionStateInternal;
            future = (CompletableFuture) either.fold(onParseError, token -> consumeOptionalToken(authenticated, payload, params, watch, (Optional) token));
        }
        return future;
    }

    static void logConsumeTotalVerbose(String s) {
        Logger.verbose(s);
    }

    static void notifyConsumeFailed(ConsumeResponseListener listener, BillingResult result) {
        listener.onConsumeResponse(result, null);
    }

    /**
     * The listener gets the caller's original token string from params; the decoded token argument
     * is not read.
     */
    private static void notifyConsumeSucceeded(ConsumeResponseListener listener, ConsumeParams params,
            DecodedPurchaseToken token) {
        listener.onConsumeResponse(BillingResultHelper.OK, params.getPurchaseToken());
    }

    static void deliverConsumeResult(Either either, ConsumeResponseListener listener, ConsumeParams params) {
        either.voidFold(result -> notifyConsumeFailed(listener, (BillingResult) result),
                token -> notifyConsumeSucceeded(listener, params, (DecodedPurchaseToken) token));
    }

    /**
     * Skipped once the client is closed, so no consume listener fires after endConnection.
     */
    private void deliverConsumeResultIfNotClosed(Either either, ConsumeResponseListener listener, ConsumeParams params) {
        getBillingConnectionStateInternal().ifNotClosed(() -> deliverConsumeResult(either, listener, params));
    }

    /**
     * Stops the total watch on the worker thread, then posts delivery to the main thread.
     */
    private void onConsumeFinished(StartStopWatch watch, ConsumeResponseListener listener, ConsumeParams params,
            Either either) {
        if (watch != null) {
            watch.stop("[Consume] Total", BillingClientImplPrivonor::logConsumeTotalVerbose);
        }
        scheduleOnMainThread(() -> deliverConsumeResultIfNotClosed(either, listener, params));
    }

    static Either createBundleResult(OrderInfo info, long l, ProductDetails.BundleDetails details) {
        return createBundleBillingFlowResult(info, l, details);
    }

    static Either createSingleResult(OrderInfo info, long l) {
        return createSingleBillingFlowResult(info, l);
    }

    static Error blankBundleSkuError(OrderInfo info) {
        return Error.of("Bundle content has a blank SKU, cannot grant it (bundle_sku=%s order_id=%d)", info.skuNe,
                Long.valueOf(info.orderId));
    }

    /**
     * Each leaf keeps its own SKU and multiplied quantity. The order id, payload and account and
     * profile ids come from the bundle order, so all leaves of one payment carry the same
     * identifiers.
     */
    static Either createBundleLeafPurchase(BundleContentLeaf leaf, long l, UUID uuid, long l2,
            OrderInfo info, NonEmptyString string) {
        return Purchase.createForPrivonor(string, BundleContentLeaf.quantityOf(leaf), Purchase.Origin.LIVE, l, uuid, l2,
                info.orderId, info.developerPayload, info.externalTransactionId, info.obfuscatedAccountId,
                info.obfuscatedProfileId, null, null);
    }

    /**
     * A leaf with a blank SKU fails through NonEmptyString.of with OrderInfoSupplier's error.
     * Otherwise VirtualBundleFunction builds the purchase, and MultiMapFunction(2) maps the Right.
     */
    private static Either createBundleLeafResult(OrderInfo info, long l, UUID uuid, long l2,
            BundleContentLeaf leaf) {
        return NonEmptyString.of(BundleContentLeaf.skuOf(leaf), new OrderInfoSupplier(info, 0))
                .mapLeft(new GetterFunction(20))
                .flatMapRight(new VirtualBundleFunction(info, l, uuid, l2, leaf)).mapRight(new MultiMapFunction(2));
    }

    static Error createOrderGaveUpError(ProductDetails details, Throwable e) {
        return Error.of(e, "Gave up creating an order (sku=%s)", details.getProductId());
    }

    /**
     * Turns the throwable into an Error through the given function, logs it and completes the
     * order future with its Left, so the failure never propagates out of the async stage.
     */
    private static void failCreateOrder(Function function, CompletableFuture future, Throwable e) {
        Error error = (Error) function.apply(e);
        Logger.errorD(error);
        FutureUtils.completeAsLeft(future, error.toBillingResult());
    }

    /**
     * Empty unless device-locale fallback is enabled in configuration.
     */
    static Optional deviceLocaleIfFallback(ConfigWithoutIntegration.Common common) {
        return OptionalUtils.of(common.isFallbackToDeviceLocale(), new DefaultValueSupplier2(18));
    }

    private static Optional currencyCodeOf(LocaleInfo info) {
        return info.getCurrencyCode().map(new ServiceFunctionDispatcher(0));
    }

    static String languageOf(LocaleInfo info) {
        return info.getLocale().getLanguage();
    }

    static String countryOf(LocaleInfo info) {
        return info.getLocale().getCountry();
    }

    /**
     * Logs the error and turns it into an empty Optional, so a failed optional step is skipped
     * instead of failing the flow.
     */
    static Optional logAndSkip(Error e) {
        Logger.error(e);
        return Optional.empty();
    }

    static Optional parseTrackingId(NonEmptyString string) {
        return (Optional) StoreApi.TrackingId.parse(string.getString())
                .fold(new ServiceFunctionDispatcher(26), new ServiceFunctionDispatcher(27));
    }

    /**
     * True when no activity is configured or when the configured one fails
     * ValidationPredicate(17); false only when it passes.
     */
    static Boolean isLogoVisible(ConfigWithoutIntegration.Payments payments) {
        return !Optional.ofNullable(payments.getActivity()).filter(new ValidationPredicate(17)).isPresent();
    }

    static StoreApi.PaymentOptions.DesktopHeader desktopHeaderWithLogo(Boolean logoVisible) {
        return StoreApi.PaymentOptions.DesktopHeader.getDefault().withLogoVisible(logoVisible);
    }

    private static String themeOf(StoreApi.PaymentOptions.Ui ui) {
        return (String) ui.getTheme().orElse(null);
    }

    static StoreApi.BrowserType externalBrowserType() {
        return StoreApi.BrowserType.EXTERNAL;
    }

    static StoreApi.BrowserType webViewBrowserType() {
        return StoreApi.BrowserType.WEB_VIEW;
    }

    static StoreApi.BrowserType customTabsBrowserType() {
        return StoreApi.BrowserType.CUSTOM_TABS;
    }

    static StoreApi.BrowserType trustedWebActivityBrowserType(
            ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity activity) {
        return StoreApi.BrowserType.TRUSTED_WEB_ACTIVITY;
    }

    /**
     * Hint text for order errors about a required external transaction id. The parameters class
     * name is taken from getSimpleName at run time.
     */
    static String externalIdHint() {
        return StringUtils.format("This might be related to the fact that the item you're trying to purchase has the `Use transaction's external ID` setting enabled in the Publisher Account, but you're not specifying the ID via `%s.%s`, see https://developers.example/doc/pay-station/references/faq/#faq_payments_q_new_transaction_external_id for more information",
                "BillingFlowParams", BillingFlowParams.ProductDetailsParams.class.getSimpleName());
    }

    // Adds a hint when the error carries the external transaction ID error code.
    static Optional hintForErrorMessage(String s) {
        return OptionalUtils.of(s.contains("[0401-2000]"), new StaticSupplier(6));
    }

    /**
     * For example, "abc" becomes " (abc)"; the leading space lets it follow a message directly.
     */
    static String parenthesize(String s) {
        return " (" + s + ")";
    }

    /**
     * Logs the failure with the SKU and, when the message contains the external transaction id
     * error code, the hint; args[2] is an empty string otherwise. The Left keeps the original
     * error's recoverability in the BillingResult.
     */
    static void onCreateOrderFailed(ProductDetails details, CompletableFuture future, Error e) {
        Object[] args = new Object[3];
        // hintForErrorMessage gives a hint only for the one known error code, so most failures
        // carry no suffix.
        Optional hint = Optional.of(e.message).flatMap(new ServiceFunctionDispatcher(17));
        args[0] = details.getProductId();
        args[1] = e;
        args[2] = hint.map(new ServiceFunctionDispatcher(18)).orElse("");
        Logger.error("Failed to create an order on Privonor (sku=%s): %s%s", args);
        FutureUtils.completeAsLeft(future,
                Error.of("Failed to create order for an item (sku=%s): %s", details.getProductId(), e)
                .withRecoverability(e.getRecoverability()).toBillingResult());
    }

    /**
     * Packs the server order id, the token wrapped as an AccessToken, the SKU, the requested
     * quantity, the caller's payload, external id, account and profile ids, and the chosen
     * activity into the OrderInfo that the payment step uses.
     */
    private static void onOrderCreated(CompletableFuture future, StoreApi.CreateOrderResult result, int i,
            BillingFlowParams params, ConfigWithoutIntegration.Payments.Activity activity, NonEmptyString string) {
        FutureUtils.completeAsRight(future,
                new OrderInfo(result.getOrderId(), new AccessToken(result.getToken()), string, i,
                params.developerPayload, params.externalTransactionId, params.obfuscatedAccountId,
                params.obfuscatedProfileId, activity));
    }

    /**
     * Response code 4 with a fixed message.
     */
    private static void onMissingSku(CompletableFuture future) {
        FutureUtils.completeAsLeft(future, BillingResult.create(4, "Product doesn't have a valid SKU specified"));
    }

    /**
     * A return URL plus a flag telling whether it is the default app-scheme URL built from the
     * package name. Only internal URLs get the extra query parameter in createOrderInBackground.
     */
    public static final class RedirectUrl {

        @NonNull
        public static RedirectUrl forCustom(@NonNull final Uri uri) {
            return new RedirectUrl(uri, false);
        }

        @NonNull
        public static RedirectUrl forInternal(@NonNull final Uri uri) {
            return new RedirectUrl(uri, true);
        }

        @NonNull
        private final Uri uri;
        private final boolean internal;

        private RedirectUrl(@NonNull final Uri uri, boolean internal) {
            this.uri = uri;
            this.internal = internal;
        }

        @NonNull
        public Uri getUri() {
            return uri;
        }

        public boolean isInternal() {
            return internal;
        }
    }

    /**
     * Logs the created order, reports the order-formed watch and completes the future. A non-empty
     * product id turns into the OrderInfo; an empty one completes with ERROR_PURCHASE_UNNECESSARY.
     */
    static void onOrderCreated(
            @NonNull final ProductDetails productDetails,
            @Nullable final Consumer<StartStopWatch> stopwatchNotifier,
            final StartStopWatch stopwatch,
            @NonNull final CompletableFuture<Either<BillingResult, OrderInfo>> resultFuture,
            final int productsRequestedCount,
            @NonNull final BillingFlowParams flowParams,
            @NonNull final ConfigWithoutIntegration.Payments.Activity optimizedActivity,
            @NonNull final StoreApi.CreateOrderResult orderResult
    ) {
        Logger.debug(
                "Successfully created an order on Privonor (sku=%s order_id=%d access_token=%s)",
                productDetails.getProductId(),
                orderResult.getOrderId(),
                orderResult.getToken()
        );

        // The order-formed watch is reported before the future completes.
        Optional.ofNullable(stopwatchNotifier).ifPresent(i -> i.accept(stopwatch));

        OptionalUtils.voidFold(
                NonEmptyString.of(productDetails.getProductId()),
                productId -> onOrderCreated(
                        resultFuture,
                        orderResult,
                        productsRequestedCount,
                        flowParams,
                        optimizedActivity,
                        productId
                ),
                () -> FutureUtils.completeAsLeft(
                        resultFuture,
                        BillingResultHelper.ERROR_PURCHASE_UNNECESSARY
                )
        );
    }

    /**
     * A Left from the order request completes the future unchanged; a created order goes through
     * onOrderCreated.
     */
    static void handleOrderResult(
            @NonNull final ProductDetails productDetails,
            @NonNull final CompletableFuture<Either<BillingResult, OrderInfo>> resultFuture,
            @Nullable final Consumer<StartStopWatch> stopwatchNotifier,
            final StartStopWatch stopwatch,
            final int productsRequestedCount,
            @NonNull final BillingFlowParams flowParams,
            @NonNull final ConfigWithoutIntegration.Payments.Activity optimizedActivity,
            @NonNull final Either<BillingResult, StoreApi.CreateOrderResult> orderResult
    ) {
        orderResult.voidFold(
                i -> FutureUtils.completeAsLeft(resultFuture, i),
                i -> onOrderCreated(
                        productDetails,
                        stopwatchNotifier,
                        stopwatch,
                        resultFuture,
                        productsRequestedCount,
                        flowParams,
                        optimizedActivity,
                        i
                )
        );
    }

    /**
     * Builds the whole payment-options request from configuration and flow parameters, then asks
     * the store manager to create the order. The future is completed by handleOrderResult, or by
     * errorCallback when something throws here or the async chain fails. configPrefFileName
     * carries the per-flow UUID that launchBillingFlow generates and passes down through
     * authenticateAndCreateOrder and createFlowOrder.
     */
    private static void createOrderInBackground(
            @NonNull final ProductDetails productDetails,
            @NonNull final Context context,
            @NonNull final ConfigWithoutIntegration.Payments paymentsManifest,
            @NonNull final String configPrefFileName,
            @NonNull final ConfigWithoutIntegration.Common commonManifest,
            @NonNull final BillingFlowParams flowParams,
            @NonNull final ConfigWithoutIntegration.Payments.Activity optimizedActivity,
            @Nullable final Integer productsRequestedCount,
            @NonNull final PrivonorStoreManager storeManager,
            @NonNull final ThreadPool threadPool,
            @NonNull final Function<Throwable, BillingResult> fallbackBillingResult,
            @NonNull final CompletableFuture<Either<BillingResult, OrderInfo>> resultFuture,
            @Nullable final Consumer<StartStopWatch> stopwatchNotifier,
            final StartStopWatch stopwatch,
            @NonNull final Consumer<Throwable> errorCallback
    ) {
        try {
            Logger.debug("Started creating an order for a product (sku=%s)", productDetails.getProductId());

            // Prepare PayStation's redirect url
            final RedirectUrl payStationRedirectUrl = makePaymentRedirectUrl(context,
                    paymentsManifest);

            // Pass the value for the internal deep link
            final Uri.Builder payStationRedirectUrlBuilder = payStationRedirectUrl.getUri().buildUpon();
            // Only the default internal URL carries the flow identifier back in "__xrn"; a
            // developer-supplied URL is sent unchanged.
            if (payStationRedirectUrl.isInternal()) {
                payStationRedirectUrlBuilder.appendQueryParameter("__xrn", configPrefFileName);
            }

            final String payStationRedirectUrlStr = payStationRedirectUrlBuilder.build().toString();
            Logger.debug("Payments redirect URL: " + payStationRedirectUrlStr);

            // Prepare and log the localization processing result

            final Optional<LocaleInfo> predeterminedLocaleInfo = OptionalUtils.or(
                    commonManifest.getLocaleOverride(),
                    () -> localeFallbackOptional(commonManifest)
            );
            // Currency, language and country all come from the same LocaleInfo. With neither an
            // override nor device fallback, all three stay null and are sent unset.
            final String currencyCodeToUse = predeterminedLocaleInfo
                    .flatMap(LocaleInfo::getCurrencyCodeOptional)
                    .orElse(null);
            final String langCodeToUse = predeterminedLocaleInfo
                    .map(BillingClientImplPrivonor::languageOf)
                    .orElse(null);
            final String countryCodeToUse = predeterminedLocaleInfo
                    .map(BillingClientImplPrivonor::countryOf)
                    .orElse(null);

            Logger.debug(
                    "PayStation settings:\n"
                            + "   -> CurrencyCode: %s\n"
                            + "   -> Language: %s",
                    NonEmptyString.of(currencyCodeToUse).map(NonEmptyString::toString).orElse("n/a"),
                    NonEmptyString.of(langCodeToUse).map(NonEmptyString::toString).orElse("n/a")
            );

            // Process manifests

            final ConfigWithoutIntegration.Payments.Theme xTheme = paymentsManifest.getTheme();

            final Optional<Integer> paymentMethodIdOptional = Optional.ofNullable(
                    flowParams.paymentMethodId);

            // A tracking id is used only when the flow gives a non-empty one that
            // newInstanceOptional accepts. It is then sent both as a custom parameter and in the
            // payment options.
            final Optional<StoreApi.TrackingId> customTrackingIdOptional = NonEmptyString.of(
                    flowParams.trackingId).flatMap(StoreApi.TrackingId::newInstanceOptional);

            // Custom parameters are built once and reused as sent; see makeCustomParameters for
            // how key clashes resolve.
            final Map<String, String> privonorCustomParameters = makeCustomParameters(
                    paymentsManifest,
                    flowParams,
                    customTrackingIdOptional.orElse(null)
            );

            // isShowLogoEnabled may return null, and then no desktop header is sent at all rather
            // than one with a default logo setting.
            final StoreApi.PaymentOptions.DesktopHeader xDesktopHeader = Optional.ofNullable(
                    paymentsManifest.isShowLogoEnabled()
            ).map(StoreApi.PaymentOptions.DesktopHeader.getDefault()::withLogoVisible).orElse(null);

            // The close button is shown unless a close-button config exists and marks it hidden.
            final StoreApi.PaymentOptions.MobileHeader xMobileHeader = StoreApi.PaymentOptions.MobileHeader
                    .getDefault().withCloseButtonShown(
                            OptionalUtils.fold(
                                    Optional.ofNullable(paymentsManifest.getCloseButton()),
                                    closeButton -> closeButton.isVisible(),
                                    () -> Boolean.TRUE
                            )
                    );

            final StoreApi.PaymentOptions.Ui xDefaultUi = StoreApi.PaymentOptions.Ui.getDefault();
            // The size is sent only when configured. A configured style id replaces the default
            // theme, which is kept when no style is set.
            final StoreApi.PaymentOptions.Ui xUi = xDefaultUi
                    .withSize(Optional.ofNullable(xTheme.getSize()).map(ConfigWithoutIntegration.Payments.Theme::sizeToString).orElse(null))
                    .withTheme(Optional.ofNullable(xTheme.getStyle())
                            .map(style -> style.getId())
                            .orElseGet(() -> xDefaultUi.getTheme().orElse(null)))
                    .withDesktopHeader(xDesktopHeader)
                    .withMobileHeader(xMobileHeader);

            // The redirect condition and the delay both fall back to 3 when not configured, and
            // manual redirection is offered for any status.
            final StoreApi.PaymentOptions.RedirectPolicy xRedirectPolicy = StoreApi.PaymentOptions.RedirectPolicy
                    .getDefault()
                    .withRedirectConditions(ConfigWithoutIntegration.Payments.redirectConditionToString(
                            Optional.ofNullable(paymentsManifest.getRedirectCondition()).orElse(3)
                    ))
                    .withDelay(Optional.ofNullable(paymentsManifest.getRedirectTimeoutSecs()).orElse(3))
                    .withStatusForManualRedirection("any")
                    .withRedirectButtonCaption(paymentsManifest.getRedirectButtonText());

            final Optional<String> externalTokenOptional = Optional.ofNullable(
                    flowParams.externalTransactionToken);

            // The first two activity kinds map to the in-app and external browser types. The third
            // gives null, and the fourth gives the trusted web activity type.
            final StoreApi.BrowserType xBrowserType = optimizedActivity.fold(
                    () -> StoreApi.BrowserType.WEB_VIEW,
                    () -> StoreApi.BrowserType.EXTERNAL,
                    () -> null,
                    i -> StoreApi.BrowserType.TRUSTED_WEB_ACTIVITY
            );

            Logger.debug("BrowserType: %s (activity=%s)", xBrowserType, optimizedActivity);

            // The buy-button solution is requested only when enabled; otherwise null leaves the
            // solution unset.
            final StoreApi.PaymentOptions.ProjectSettings xProjectSettings = StoreApi.PaymentOptions.ProjectSettings
                    .getDefault()
                    .withUi(xUi)
                    .withPaymentMethodId(paymentMethodIdOptional.orElse(null))
                    .withReturnUrl(payStationRedirectUrlStr)
                    .withRedirectPolicy(xRedirectPolicy)
                    .withExternalId(flowParams.externalTransactionId)
                    .withSolution(paymentsManifest.isBuyButtonSolutionEnabled() ? StoreApi.Solution.BUY_BUTTON : null)
                    .withSdkTokenSettings(StoreApi.PaymentOptions.SdkTokenSettings.getDefault()
                            .withBrowserType(xBrowserType))
                    .withEmailConsent(paymentsManifest.isEmailCollectionConsentOptInEnabled());

            // The install source is resolved from configuration and the context; when it can't be
            // resolved, none is sent.
            final Maybe<StoreApi.InstallSource> xInstallSourceOptional = StoreApi.InstallSource.resolve(
                    paymentsManifest.getInstallSource(), context
            );

            Logger.debug(
                    "InstallSource: "
                            + xInstallSourceOptional.map(StoreApi.InstallSource::getValue).orElse("n/a")
            );

            final StoreApi.PaymentOptions xPaymentOptions = StoreApi.PaymentOptions.getDefault()
                    .withCurrency(currencyCodeToUse)
                    .withLocale(langCodeToUse)
                    .withCountry(countryCodeToUse)
                    .withSandbox(commonManifest.isSandboxEnabled())
                    .withCustomParameters(privonorCustomParameters)
                    .withTrackingId(customTrackingIdOptional.orElse(null))
                    .withInstallSource(xInstallSourceOptional.orElse(null))
                    .withProjectSettings(xProjectSettings);

            // A null requested count becomes a quantity of 1.
            final int finalProductsRequestedCount = Optional.ofNullable(productsRequestedCount)
                    .orElse(1);

            // The chain runs the order request, maps its Error to a BillingResult, maps an
            // exception through fallbackBillingResult into a Left, and then calls
            // handleOrderResult. errorCallback is the failure path of ifCompleted.
            FutureUtils.ifCompleted(
                    FutureUtils.recoverAsLeft(
                            FutureUtils.mapLeft(storeManager.createOrderBySkuAsync(
                                    productDetails.getProductId(),
                                    xPaymentOptions,
                                    finalProductsRequestedCount,
                                    externalTokenOptional.orElse(null),
                                    threadPool.getExecutorService()
                            ), Error::toBillingResult),
                            fallbackBillingResult,
                            threadPool.getExecutorService()
                    ),
                    i -> handleOrderResult(
                            productDetails,
                            resultFuture,
                            stopwatchNotifier,
                            stopwatch,
                            finalProductsRequestedCount,
                            flowParams,
                            optimizedActivity,
                            i
                    ),
                    errorCallback,
                    threadPool.getExecutorService()
            );

        } catch (final Exception e) {
            // Covers anything thrown while the request is built synchronously, before the order
            // call is made.
            errorCallback.accept(e);
        }
    }

    /**
     * Uses LocaleInfo.automatic only when device-locale fallback is enabled.
     */
    static @NonNull
    Optional<LocaleInfo> localeFallbackOptional(
            @NonNull final ConfigWithoutIntegration.Common manifest
    ) {
        return OptionalUtils.of(manifest.isFallbackToDeviceLocale(), LocaleInfo::automatic);
    }

    static void logAuthenticationTokenMessage(
            @NonNull final String message
    ) {
        Logger.verbose(message);
    }

    static void stopAuthenticatedWatch(
            @NonNull final StartStopWatch stopwatch
    ) {
        stopwatch.stop("[GetAuthenticationToken] Authenticated",
                BillingClientImplPrivonor::logAuthenticationTokenMessage);
    }

    static void notifyTokenFailure(
            @NonNull final IAuthenticationTokenCallback callback,
            @NonNull final BillingResult billingResult
    ) {
        callback.onAuthenticationTokenReceived(billingResult, null);
    }

    static void notifyTokenSuccess(
            @NonNull final IAuthenticationTokenCallback callback,
            @NonNull final AuthPayload authPayload
    ) {
        callback.onAuthenticationTokenReceived(
                BillingResultHelper.OK,
                authPayload.authenticatorWithToken.authToken
        );
    }

    /**
     * The fold delivers exactly one callback: the failure with a null token, or OK with the
     * current auth token.
     */
    private static void dispatchAuthenticationToken(
            @NonNull final Either<BillingResult, AuthPayload> authPayloadOrError,
            @NonNull final IAuthenticationTokenCallback callback
    ) {
        authPayloadOrError.voidFold(
                i -> notifyTokenFailure(callback, i),
                i -> notifyTokenSuccess(callback, i)
        );
    }

    /**
     * Posted so the developer's callback runs on the main thread.
     */
    private void scheduleAuthenticationTokenDispatch(
            @NonNull final IAuthenticationTokenCallback callback,
            @NonNull final Either<BillingResult, AuthPayload> authPayloadOrError
    ) {
        scheduleOnMainThread(() -> dispatchAuthenticationToken(authPayloadOrError, callback));
    }

    /**
     * Billing config is not supported; the listener gets NOT_SUPPORTED and a null config.
     */
    private static void notifyBillingConfigNotSupported(
            @NonNull final BillingConfigResponseListener listener
    ) {
        listener.onBillingConfigResponse(BillingResultHelper.NOT_SUPPORTED, null);
    }

    @NonNull
    static Error tokenCancelledError(
            @NonNull final String accessToken
    ) {
        return Error.of("Payment flow using token has been cancelled (token=%s)", accessToken);
    }

    /**
     * Each finished, failed or aborted load posts onLoaded, so a page that reloads can fire the
     * listener more than once.
     */
    void onNavigationLoaded(
            @NonNull final ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener loadedListener,
            @NonNull final NavigationEvent navEvent
    ) {
        // Only the end of loading is reported to the developer
        if (navEvent instanceof NavigationEvent.LoadingFinished
                || navEvent instanceof NavigationEvent.LoadingFailed
                || navEvent instanceof NavigationEvent.LoadingAborted) {
            scheduleOnMainThread(
                    loadedListener::onLoaded
            );
        }
    }

    @NonNull
    private NavigationEventManager.IEventListener createNavigationListener(
            @NonNull final ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener loadedListener
    ) {
        return navEvent -> onNavigationLoaded(loadedListener, navEvent);
    }

    /**
     * The payment is unregistered before the callback runs, so the registry no longer holds the
     * nonce at that point. Removing the navigation listener also stops late onLoaded calls for
     * this flow.
     */
    static void onPaymentFlowCancelled(
            @NonNull final String paymentToken,
            @NonNull final Optional<NavigationEventManager.IEventListener> navigationListenerOptional,
            @NonNull final Consumer<Error> tokenCancelledCallback,
            @NonNull final Error tokenCancelledError
    ) {
        // Unregister the payment
        PaymentFlowRegistry.unregisterPayment(paymentToken);

        // Detach the navigation listener and report the cancellation
        navigationListenerOptional.ifPresent(NavigationEventManager::removeListener);
        tokenCancelledCallback.accept(tokenCancelledError);
    }

    /**
     * Runs on the main thread for the token flow. It warms up the payments module and then, if the
     * client is still authenticated, registers a new random nonce and opens ProxyActivity with a
     * listener that drives the rest of the flow. That nonce differs from the caller's payment
     * token; the cancellation callback unregisters it and detaches the loaded listener before
     * reporting. In any other state, the result future gets a wrong-state Left.
     */
    private void warmUpAndLaunchFlow(
            @NonNull final Activity pretendedActivity,
            // Sandbox mode
            final boolean isSandboxEnabled,
            @NonNull final BillingFlowTokenParams tokenParams,
            // Variables from manifests
            @NonNull final ConfigWithoutIntegration.Payments paymentsManifest,
            // Listeners
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final Consumer<Error> tokenCancelledCallback,
            // Special handling
            @NonNull final String specialPurchaseNonce,
            // A resulting future
            @NonNull final CompletableFuture<Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>>> resultFuture,
            // Other
            @NonNull final ConfigWithoutIntegration.Common commonManifest,
            // Detached future cancellers
            @NonNull final AsyncRetryScheduler.Canceller formedOrderCanceller,
            @NonNull final AuthPayload authPayload
    ) {
        Logger.debug("[LaunchBillingFlow] Warming up the payments module..");

        // Build a throwaway intent so that the payments module gets loaded
        try {
            // The intent is built only for its loading side effect and then discarded, and any
            // failure is swallowed because nothing below uses it.
            final AccessToken uselessTokenWhatever = new AccessToken("dummy");
            new XPayments.IntentBuilder(pretendedActivity)
                    .accessToken(uselessTokenWhatever)
                    .isSandbox(isSandboxEnabled)
                    .setPayStationClosedCallback(devMode -> {
                    })
                    .build();
        } catch (final Exception ignored) {
        }

        // Check the connection state
        final IBillingConnectionStatePrivonor internalStateCopy = getBillingConnectionStateInternal();

        // The state is read once into a local, so the check and the flow setup act on the same
        // value.
        if (internalStateCopy.isAuthenticated()) {
            final AccessToken xAccessToken = new AccessToken(tokenParams.getPaymentToken());
            final ConfigWithoutIntegration.Payments.Activity optimalActivity = ActivityUtils.adjustForOptimalActivity(
                    pretendedActivity,
                    paymentsManifest.getActivity()
            );

            // Navigation listener for the "loaded" callback (based on the manifests)
            final Optional<NavigationEventManager.IEventListener> xEventListenerOptional = Optional
                    .ofNullable(eventListenersManifest)
                    .flatMap(BillingClientImplPrivonor::loadedListenerOptional)
                    .map(this::createNavigationListener);

            // A fresh nonce for each launch keeps concurrent token flows under separate registry
            // keys.
            final String paymentNonce = UUID.randomUUID().toString();

            final Consumer<Error> paymentCancelledCallback = error -> onPaymentFlowCancelled(
                    paymentNonce,
                    xEventListenerOptional,
                    tokenCancelledCallback,
                    error);

            // Ensure the payment is registered and wait to be notified about canceling

            PaymentFlowRegistry.registerPayment(
                    paymentNonce,
                    PaymentFlowRegistry.NonceType.NON_TAGGED
            );

            // From here on, the listener owns completion of resultFuture.
            ProxyActivity.open(
                    pretendedActivity,
                    new BillingClientImplPrivonorTokenFlowListener(this, paymentCancelledCallback, specialPurchaseNonce, optimalActivity,
                            xEventListenerOptional, paymentsManifest, xAccessToken, isSandboxEnabled, eventListenersManifest,
                            paymentNonce, resultFuture, commonManifest, formedOrderCanceller, tokenParams, tokenCancelledCallback)
            );

        } else {
            // No UI opens; the caller learns of the wrong state through the future.
            FutureUtils.completeAsLeft(resultFuture,
                    BillingResult.forWrongState(
                            "LaunchBillingFlow",
                            BillingConnectionStatePrivonor.IAuthenticated.getStaticName(),
                            internalStateCopy
                    )
            );
        }
    }

    private void setUpFlowOnEither(
            @NonNull final Either<BillingResult, AuthPayload> authPayloadOrError,
            @NonNull final CompletableFuture<Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>>> resultFuture,
            @NonNull final Activity pretendedActivity,
            // Sandbox mode
            final boolean isSandboxEnabled,
            // Variables from manifests
            @NonNull final BillingFlowTokenParams tokenParams,
            @NonNull final ConfigWithoutIntegration.Payments paymentsManifest,
            // Listeners
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final Consumer<Error> tokenCancelledCallback,
            // Special handling
            @NonNull final String specialPurchaseNonce,
            // Other
            @NonNull final ConfigWithoutIntegration.Common commonManifest,
            // Detached future cancellers
            @NonNull final AsyncRetryScheduler.Canceller formedOrderCanceller
    ) {
        try {
            authPayloadOrError.voidFold(
                    i -> FutureUtils.completeAsLeft(resultFuture, i),
                    i -> warmUpAndLaunchFlow(pretendedActivity, isSandboxEnabled, tokenParams,
                            paymentsManifest, eventListenersManifest, tokenCancelledCallback,
                            specialPurchaseNonce, resultFuture,
                            commonManifest, formedOrderCanceller,
                            i
                    )
            );

        } catch (final Throwable t) {
            final Error error = Error.of(t, "Payment flow could not be set up (token=%s)",
                    StringUtils.obfuscateForRelease(specialPurchaseNonce));
            tokenCancelledCallback.accept(error);
        }
    }

    /**
     * Moves flow setup to the main thread, which the Activity work in warmUpAndLaunchFlow needs.
     */
    void scheduleFlowLaunch(
            @NonNull final CompletableFuture<Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>>> resultFuture,
            @NonNull final Activity pretendedActivity,
            // Sandbox mode
            final boolean isSandboxEnabled,
            // Variables from manifests
            @NonNull final BillingFlowTokenParams tokenParams,
            @NonNull final ConfigWithoutIntegration.Payments paymentsManifest,
            // Listeners
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final Consumer<Error> tokenCancelledCallback,
            // Special handling
            @NonNull final String specialPurchaseNonce,
            // Other
            @NonNull final ConfigWithoutIntegration.Common commonManifest,
            // Detached future cancellers
            @NonNull final AsyncRetryScheduler.Canceller formedOrderCanceller,
            @NonNull final Either<BillingResult, AuthPayload> authPayloadOrError
    ) {
        scheduleOnMainThread(
                () -> setUpFlowOnEither(authPayloadOrError, resultFuture,
                        pretendedActivity, isSandboxEnabled, tokenParams, paymentsManifest,
                        eventListenersManifest, tokenCancelledCallback, specialPurchaseNonce,
                        commonManifest, formedOrderCanceller));
    }

    private static void logFlowMessage(
            @NonNull final String message
    ) {
        Logger.verbose(message);
    }

    /**
     * USER_CANCELED is compared by identity, so only that shared instance gets its message
     * replaced by the supplier's error, keeping the response code; any other result is forwarded
     * unchanged. The purchases listener always hears first; the cancelled listener follows only
     * for code 1 and only when one is configured.
     */
    void notifyPurchaseCancelled(
            @NonNull final Supplier<Error> PaymentCancelledErrorSupplier,
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final BillingResult billingResult
    ) {
        final BillingResult updatedBillingResult = billingResult == BillingResultHelper.USER_CANCELED
                ? PaymentCancelledErrorSupplier.get().toBillingResult(billingResult.getResponseCode())
                : billingResult;

        // Purchases are always null on this path.
        getListener().onPurchasesUpdated(updatedBillingResult, null);

        // Response code 1 means the user cancelled the flow
        if (
                (billingResult.getResponseCode() == 1)
                        && (eventListenersManifest != null)
                        && (eventListenersManifest.getCancelledListener() != null)
                ) {
            eventListenersManifest.getCancelledListener().onCancelled();
        }
    }

    /**
     * The completed listener fires even when no purchases came back.
     */
    void notifyPurchaseCompleted(
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final Pair<Server.OrderStatusInfo.Invoice, List<Purchase>> invoiceAndPurchaseList
    ) {
        final List<Purchase> purchases = invoiceAndPurchaseList.second;

        if (!purchases.isEmpty()) {
            getListener().onPurchasesUpdated(BillingResultHelper.OK, purchases);
        } else {
            // No purchases came back with the result: only the invoice is logged
            Logger.info(
                    "[LaunchBillingFlow] Payment was successful, the result came without a valid order ID and will likely be handled on the developer's backend (invoice_id=%d)",
                    invoiceAndPurchaseList.first.getInvoiceId()
            );
        }

        if (
                (eventListenersManifest != null)
                        && (eventListenersManifest.getCompletedListener() != null)
                ) {
            eventListenersManifest.getCompletedListener().onCompleted();
        }
    }

    private void handleFlowResult(
            @NonNull final Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>> result,
            @NonNull final Supplier<Error> PaymentCancelledErrorSupplier,
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest
    ) {
        result.voidFold(
                i -> notifyPurchaseCancelled(PaymentCancelledErrorSupplier, eventListenersManifest, i),
                i -> notifyPurchaseCompleted(eventListenersManifest, i)
        );
    }

    /**
     * Returns a new retry canceller that fires when cancellerA's callback runs; cancellerB is not
     * read. launchBillingFlow passes the same canceller as both arguments.
     */
    @NonNull
    static AsyncRetryScheduler.Canceller linkCancellers(
            @NonNull final BillingFlowCanceller cancellerA,
            @NonNull final BillingFlowCanceller cancellerB
    ) {
        final AsyncRetryScheduler.Canceller detachedCanceller = new AsyncRetryScheduler.Canceller();
        cancellerA.setCallback(detachedCanceller::cancel);
        return detachedCanceller;
    }

    /**
     * Drops the result when the client has closed by the time the main-thread task runs.
     */
    void checkStateAndNotify(
            @NonNull final Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>> result,
            @NonNull final Supplier<Error> PaymentCancelledErrorSupplier,
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest
    ) {
        getBillingConnectionStateInternal().ifNotClosed(
                state -> handleFlowResult(result, PaymentCancelledErrorSupplier, eventListenersManifest)
        );
    }

    static void onPurchaseFlowResult(
            @NonNull final BillingClientImplPrivonor client,
            @Nullable final StartStopWatch stopwatch,
            @NonNull final Supplier<Error> PaymentCancelledErrorSupplier,
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>> result
    ) {
        client.finishLaunchWatch(stopwatch, PaymentCancelledErrorSupplier, eventListenersManifest, result);
    }

    /**
     * The total time is logged on the worker thread. Delivery is posted to the main thread and
     * dropped there if the client has closed.
     */
    private void finishLaunchWatch(
            @Nullable final StartStopWatch stopwatch,
            @NonNull final Supplier<Error> PaymentCancelledErrorSupplier,
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>> result
    ) {
        Optional.ofNullable(stopwatch).ifPresent(
                t -> t.stop("[LaunchBillingFlow] Total",
                        BillingClientImplPrivonor::logFlowMessage
                )
        );
        scheduleOnMainThread(
                () -> checkStateAndNotify(result, PaymentCancelledErrorSupplier, eventListenersManifest)
        );
    }

    static Error cancelledFlowError(
            @NonNull final ProductDetails details
    ) {
        return Error.of("Payment flow has been cancelled (sku=%s)", details.getProductId());
    }

    /**
     * Same wiring as linkCancellers, used by the product flow.
     */
    @NonNull
    static AsyncRetryScheduler.Canceller linkCancellersAgain(
            @NonNull final BillingFlowCanceller cancellerA,
            @NonNull final BillingFlowCanceller cancellerB
    ) {
        final AsyncRetryScheduler.Canceller detachedCanceller = new AsyncRetryScheduler.Canceller();
        cancellerA.setCallback(detachedCanceller::cancel);
        return detachedCanceller;
    }

    /**
     * Logs before completing, so the failure is recorded even if nothing reads the future.
     */
    static void completeWithError(
            @NonNull final CompletableFuture<Either<BillingResult, Purchase>> resultFuture,
            @NonNull final Error fatalError
    ) {
        Logger.errorD(fatalError);
        final BillingResult billingResult = fatalError.toBillingResult();
        FutureUtils.completeAsLeft(resultFuture, billingResult);
    }

    static void logLaunchMessage(
            @NonNull final String message
    ) {
        Logger.verbose(message);
    }

    static void stopAuthenticatedLaunchWatch(
            @NonNull final StartStopWatch stopwatch
    ) {
        stopwatch.stop("[LaunchBillingFlow] Authenticated", BillingClientImplPrivonor::logLaunchMessage);
    }

    static void logFlowStart(
            @NonNull final String message
    ) {
        Logger.verbose(message);
    }

    static void stopOrderFormedWatch(
            @NonNull final StartStopWatch stopwatch
    ) {
        stopwatch.stop("[LaunchBillingFlow] Formed an order", BillingClientImplPrivonor::logFlowStart);
    }

    /**
     * Adapter for one retry attempt. The details' quantity becomes the requested count, the
     * special purchase nonce travels as the app-name argument, and the order-formed watch callback
     * is passed only when a watch exists.
     */
    @NonNull
    private CompletableFuture<Either<BillingResult, OrderInfo>> createFlowOrder(
            @NonNull final BillingFlowParams params,
            @NonNull final BillingFlowParams.ProductDetailsParams detailsParams,
            @NonNull final AuthPayload authPayload,
            @NonNull final ConfigWithoutIntegration.Common commonManifest,
            @NonNull final ConfigWithoutIntegration.Payments paymentsManifest,
            @NonNull final ConfigWithoutIntegration.Payments.Activity optimalActivity,
            @NonNull final BillingConnectionStatePrivonor.IAuthenticated authenticated,
            @NonNull final String specialPurchaseNonce,
            @Nullable final StartStopWatch orderCreationStopwatch
    ) {
        return createOrderAsync(
                params,
                detailsParams,
                detailsParams.getQuantity(),
                getContext(),
                authPayload.authenticatorWithToken,
                commonManifest,
                paymentsManifest,
                optimalActivity,
                authenticated.getStoreManager(),
                threadPool,
                specialPurchaseNonce,
                orderCreationStopwatch != null ? BillingClientImplPrivonor::stopOrderFormedWatch : null
        );
    }

    /**
     * Same behaviour as completeWithError: log, then complete with the Left.
     */
    static void completeFutureWithError(
            @NonNull final CompletableFuture<Either<BillingResult, Purchase>> resultFuture,
            @NonNull final Error fatalError
    ) {
        Logger.errorD(fatalError);
        final BillingResult billingResult = fatalError.toBillingResult();
        FutureUtils.completeAsLeft(
                resultFuture,
                billingResult
        );
    }

    static void logBillingResultError(
            @NonNull final BillingResult billingResult
    ) {
        Logger.errorD(billingResult.toString());
    }

    /**
     * In an authenticated state, each retry attempt creates a new order through createFlowOrder,
     * under the configured retry policy and the detached canceller, so a developer cancel stops
     * further attempts. In any other state, a completed wrong-state Left is returned and logged
     * only while the client is open.
     */
    @NonNull
    private CompletableFuture<Either<BillingResult, OrderInfo>> authenticateAndCreateOrder(
            @NonNull final Activity pretendedActivity,
            @NonNull final ConfigWithoutIntegration.Payments paymentsManifest,
            @NonNull final List<BillingFlowParams.ProductDetailsParams> productDetailsParam,
            @NonNull final BillingFlowParams params,
            @NonNull final ConfigWithoutIntegration.Common commonManifest,
            @NonNull final String specialPurchaseNonce,
            @Nullable final StartStopWatch formedOrderStopwatch,
            @NonNull final AsyncRetryScheduler.Canceller detachedOrderCanceller,
            @NonNull final AuthPayload authPayload
    ) {
        final IBillingConnectionState currentState = getBillingConnectionStateInternal();

        if (currentState instanceof BillingConnectionStatePrivonor.IAuthenticated) {

            // At first, detect an appropriate Activity to work with
            final BillingConnectionStatePrivonor.IAuthenticated authenticated =
                    (BillingConnectionStatePrivonor.IAuthenticated) currentState;
            // The activity kind is adjusted to what the given Activity can host before it shapes
            // the request's browser type.
            final ConfigWithoutIntegration.Payments.Activity optimalActivity = ActivityUtils.adjustForOptimalActivity(
                    pretendedActivity,
                    paymentsManifest.getActivity()
            );

            final List<BillingFlowParams.ProductDetailsParams> PrivonorBillingProductDetailsParams = productDetailsParam;
            // Index 0 exists because launchBillingFlow returns early for any list size other than
            // one.
            final BillingFlowParams.ProductDetailsParams singleDetailsParam = PrivonorBillingProductDetailsParams.get(0);

            // The retry policy comes from the manifest's create-order profile, with the default
            // profile as fallback.
            final AsyncRetryScheduler.RetryPolicy failSafeRetryPolicy = AsyncRetryScheduler.RetryPolicy
                    .fromRetryPolicies(commonManifest.getRetryPolicies(),
                            new MultiMapFunction(6),
                            new DefaultValueSupplier2(19));

            // Create the order, retrying as the manifest allows
            return FutureUtils.runWithRetry(() ->
                    createFlowOrder(
                            params,
                            singleDetailsParam,
                            authPayload,
                            commonManifest,
                            paymentsManifest,
                            optimalActivity,
                            authenticated,
                            specialPurchaseNonce,
                            formedOrderStopwatch
                    ),
                    failSafeRetryPolicy, detachedOrderCanceller, threadPool.getExecutorService());

        } else {
            final BillingResult billingResult = BillingResult.forWrongState(
                    "LaunchBillingFlow",
                    BillingConnectionStatePrivonor.IAuthenticated.getStaticName(),
                    currentState
            );
            currentState.ifNotClosed(i -> logBillingResultError(billingResult));
            return FutureUtils.completedAsLeft(billingResult);
        }
    }

    /**
     * Wraps the throwable in an error naming the SKU, logs it and returns the BillingResult for a
     * Left.
     */
    @NonNull
    static BillingResult orderCreationFailure(
            @NonNull final ProductDetails productDetails,
            @NonNull final Throwable exception
    ) {
        final Error error = Error.of(
                exception,
                "Payment flow could not create its order (sku=%s)",
                productDetails.getProductId()
        );

        Logger.errorD(error);

        return error.toBillingResult();
    }

    static void completeWithResult(
            @NonNull final CompletableFuture<Either<BillingResult, Purchase>> resultFuture,
            @NonNull final BillingResult billingResult
    ) {
        FutureUtils.completeAsLeft(
                resultFuture,
                billingResult
        );
    }

    private static @NonNull
    Optional<ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener> loadedListenerOptional(
            @NonNull final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest
    ) {
        return Optional.ofNullable(eventListenersManifest.getLoadedListener()
        );
    }

//region LaunchBillingFlow

    private void startPaymentForOrder(ConfigWithoutIntegration.Payments.EventListeners eventListeners,
                                      String merchantPayload,
                                      Consumer<Error> errorListener,
                                      Activity activity,
                                      boolean shouldResolveBundle,
                                      ConfigWithoutIntegration.Payments payments,
                                      ConfigWithoutIntegration.Common common,
                                      CompletableFuture<Either<BillingResult, List<Purchase>>> billingFlowResultFuture,
                                      AsyncRetryScheduler.Canceller orderStatusQueryCanceller,
                                      OrderInfo orderInfo) {
        Logger.debug("Created an order for a product (sku=%s order_id=%d)", orderInfo.skuNe, orderInfo.orderId);
        IBillingConnectionStatePrivonor connectionEvent = getBillingConnectionStateInternal();
        if (connectionEvent.isAuthenticated()) {
            BillingConnectionStatePrivonor.IAuthenticated authenticated = (BillingConnectionStatePrivonor.IAuthenticated) connectionEvent;
            PrivonorPurchaseManager purchaseManager = authenticated.getPurchaseManager();
            PrivonorStoreManager storeManager = authenticated.getStoreManager();

            Optional<NavigationEventManager.IEventListener> loadedListener = Optional.ofNullable(eventListeners).flatMap(BillingClientImplPrivonor::loadedListenerOptional).map(this::createNavigationListener);
            Consumer<Error> refinedErrorListener = error -> onPaymentFlowCancelled(merchantPayload, loadedListener, errorListener, error);
            PaymentFlowRegistry.registerPayment(merchantPayload, PaymentFlowRegistry.NonceType.TAGGED);
            ProxyActivity.open(activity, new PaymentFlowProxyHandler(this, refinedErrorListener, orderInfo, loadedListener,
                    shouldResolveBundle, payments, eventListeners, merchantPayload, storeManager, common, purchaseManager,
                    billingFlowResultFuture, orderStatusQueryCanceller));
        } else {
            FutureUtils.completeAsLeft(billingFlowResultFuture, BillingResult.forWrongState("LaunchBillingFlow", BillingConnectionStatePrivonor.IAuthenticated.getStaticName(), connectionEvent));
        }
    }

    /**
     * Runs on the main thread through scheduleLaunchBillingFlow. An order Left completes the flow
     * future directly, and an OrderInfo starts the payment.
     */
    void setUpPaymentFlow(Either<BillingResult, OrderInfo> orderInfoEither,
                                  CompletableFuture<Either<BillingResult, List<Purchase>>> billingFlowResultFuture,
                                  ConfigWithoutIntegration.Payments.EventListeners eventListeners,
                                  String merchantPayload,
                                  Consumer<Error> errorListener,
                                  Activity activity,
                                  boolean shouldResolveBundle,
                                  ConfigWithoutIntegration.Payments payments,
                                  ConfigWithoutIntegration.Common common,
                                  AsyncRetryScheduler.Canceller orderStatusQueryCanceller,
                                  ProductDetails p) {
        try {
            // Errors during set-up are reported to the error listener.
            orderInfoEither.voidFold(result -> {
                        completeWithPurchasesResult(billingFlowResultFuture, result);
                    },
                    orderInfo -> {
                        startPaymentForOrder(eventListeners, merchantPayload, errorListener, activity, shouldResolveBundle, payments, common, billingFlowResultFuture, orderStatusQueryCanceller, orderInfo);
                    });
        } catch (Throwable e) {
            errorListener.accept(Error.of(e, "Payment flow could not be set up (sku=%s)", p.getProductId()));
        }
    }

    private static void logLaunchBillingFlowMessage(String message) {
        Logger.verbose(message);
    }

    /**
     * Posts setUpPaymentFlow so that the Activity is touched only on the main thread.
     */
    private void scheduleLaunchBillingFlow(CompletableFuture<Either<BillingResult, List<Purchase>>> billingFlowResultFuture,
                                           ConfigWithoutIntegration.Payments.EventListeners eventListeners,
                                           String merchantPayload,
                                           Consumer<Error> errorListener,
                                           Activity activity,
                                           boolean shouldResolveBundle,
                                           ConfigWithoutIntegration.Payments payments,
                                           ConfigWithoutIntegration.Common common,
                                           AsyncRetryScheduler.Canceller orderStatusQueryCanceller,
                                           ProductDetails p,
                                           Either<BillingResult, OrderInfo> result) {
        scheduleOnMainThread(
                () -> this.setUpPaymentFlow(result, billingFlowResultFuture, eventListeners, merchantPayload,
                        errorListener, activity, shouldResolveBundle, payments, common,
                        orderStatusQueryCanceller,
                        p));
    }

    static void logLaunchBillingFlowMessageAgain(String message) {
        Logger.verbose(message);
    }

    /**
     * Like notifyPurchaseCancelled, but it also tags the debug message with the SKU through
     * withSkuContext, so the failing product is named.
     */
    void onLaunchCancelledOrFailed(Supplier<Error> errorSupplier, ProductDetails p, ConfigWithoutIntegration.Payments.EventListeners eventListeners, BillingResult billingResult) {
        BillingResult reported = (billingResult == BillingResultHelper.USER_CANCELED)
                ? errorSupplier.get().toBillingResult(billingResult.getResponseCode())
                : billingResult;

        // withSkuContext leaves a message that already contains "sku=gold" as it is, and otherwise
        // appends " (sku=gold)".
        reported = withSkuContext(reported, p.getProductId());

        getListener().onPurchasesUpdated(reported, null);

        if (billingResult.getResponseCode() == 1
                && (eventListeners != null)
                && (eventListeners.getCancelledListener() != null)) {
            eventListeners.getCancelledListener().onCancelled();
        }
    }

    /**
     * Unlike notifyPurchaseCompleted, the list is reported with OK even when it is empty.
     */
    void onLaunchCompleted(ConfigWithoutIntegration.Payments.EventListeners eventListeners, List<Purchase> purchases) {
        getListener().onPurchasesUpdated(BillingResultHelper.OK, purchases);
        if ((eventListeners != null) && (eventListeners.getCompletedListener() != null)) {
            eventListeners.getCompletedListener().onCompleted();
        }
    }

    /**
     * eventListeners is not read; only the optional navigation listener is registered.
     */
    void notifyLoadedListener(ConfigWithoutIntegration.Payments.EventListeners eventListeners, Optional<NavigationEventManager.IEventListener> loadedListener) {
        loadedListener.ifPresent(loaded -> NavigationEventManager.addListener(loaded));
    }

    void handleProductDetailsEither(Either<BillingResult, List<Purchase>> e,
                                            Supplier<Error> errorSupplier,
                                            ProductDetails p,
                                            ConfigWithoutIntegration.Payments.EventListeners eventListeners) {
        e.voidFold(billingResult -> onLaunchCancelledOrFailed(errorSupplier, p, eventListeners, billingResult),
                purchases -> onLaunchCompleted(eventListeners, purchases));
    }

    void launchWhenNotClosed(Either<BillingResult, List<Purchase>> e,
                                     Supplier<Error> errorSupplier,
                                     ProductDetails p,
                                     ConfigWithoutIntegration.Payments.EventListeners eventListeners) {
        getBillingConnectionStateInternal().ifNotClosed(
                () -> handleProductDetailsEither(e, errorSupplier, p, eventListeners));
    }

    void completeLaunchWatch(StartStopWatch watch,
                                     Supplier<Error> errorSupplier,
                                     ProductDetails p,
                                     ConfigWithoutIntegration.Payments.EventListeners eventListeners,
                                     Either<BillingResult, List<Purchase>> result) {
        if (watch != null) {
            watch.stop("[LaunchBillingFlow] Total", BillingClientImplPrivonor::logLaunchBillingFlowMessageAgain);
        }
        scheduleOnMainThread(() -> launchWhenNotClosed(result, errorSupplier, p, eventListeners));
    }

    /**
     * The token argument is not used; the error carries only the throwable.
     */
    static BillingResult authenticationFailure(@NonNull String orderInfoAccessToken,
                                                       @NonNull Throwable t) {
        Error e = Error.of(t, "Payment flow could not authenticate");
        Logger.errorD(e);
        return e.toBillingResult();
    }

    static void completeWithPurchasesResult(@NonNull CompletableFuture<Either<BillingResult, List<Purchase>>> billingFlowResultFuture,
                                           @NonNull BillingResult result) {
        FutureUtils.completeAsLeft(billingFlowResultFuture, result);
    }

    static void ignoreFlag(boolean flag) {
    }

//endregion

//region MakeCustomParameters

    static void putCustomUserId(Map<String, ? super String> parameters, NonEmptyString value) {
        // These put helpers write the keys that CustomParams lists as reserved; Map.put replaces
        // any value already stored under the same key.
        parameters.put("custom_user_id", value.getString());
    }

    static void putCustomId(Map<String, ? super String> parameters, NonEmptyString value) {
        parameters.put("custom_id", value.getString());
    }

    static void putCustomPayload(Map<String, ? super String> parameters, NonEmptyString value) {
        parameters.put("custom_payload", value.getString());
    }

    static void putCustomOaid(Map<String, ? super String> parameters, NonEmptyString value) {
        parameters.put("custom_oaid", value.getString());
    }

    static void putCustomOpid(Map<String, ? super String> parameters, NonEmptyString value) {
        parameters.put("custom_opid", value.getString());
    }

    static void putCustomEtid(Map<String, ? super String> parameters, NonEmptyString value) {
        parameters.put("custom_etid", value.getString());
    }

//endregion

    private static Uri toRedirectUri(String host) {
        // Builds an app-scheme URI with the given string as host, used as the default return
        // target.
        return Uri.parse("app://" + host);
    }

//region QueryInvoiceStatus

    private static BillingResult exhaustedInvoiceQueryResult(AccessToken token) {
        // Generic result used when no fallback supplier was given.
        return Error.of("Exhausted all attempts to query actual invoice status (token=%s)", token.getToken())
                .toBillingResult();
    }

    /**
     * Called by the retry scheduler when attempts run out. It logs a warning and prefers the
     * caller's fallback result; with a null supplier, the generic exhausted message naming the
     * token is used.
     */
    private static BillingResult onInvoiceStatusAttemptsExhausted(AccessToken token, Long expectedInvoiceId,
                                                                  Supplier<BillingResult> resultSupplier) {
        Logger.warnD("Were unable to get a final invoice status after multiple attempts, the order was either unexpectedly canceled or got stuck in processing (expected_invoice_id=%s)",
                Optional.ofNullable(expectedInvoiceId).map(String::valueOf).orElse("n/a"));
        return OptionalUtils.fold(Optional.ofNullable(resultSupplier), Supplier::get,
                () -> exhaustedInvoiceQueryResult(token));
    }

    /**
     * A failed status request ends polling at once through a Terminate action instead of retrying.
     */
    static Either<AsyncRetryScheduler.Action, Server.OrderStatusInfo.Invoice> terminateOnInvoiceStatusError(
            AccessToken token, Long expectedInvoiceId, Error error) {
        return Either.left(AsyncRetryScheduler.Action.forTerminate(Error.of("Failed to fetch invoice status (access_token=%s expected_invoice_id=%s): '%s'",
                token.getToken(), Optional.ofNullable(expectedInvoiceId).map(String::valueOf).orElse("n/a"), error)));
    }

    /**
     * expectedInvoiceId is unboxed, so it must not be null; selectInvoiceFromOrderStatus calls
     * this only after its own null check.
     */
    static boolean isExpectedInvoice(Long expectedInvoiceId, Server.OrderStatusInfo.Invoice invoice) {
        return invoice.getInvoiceId() == expectedInvoiceId.longValue();
    }

    private static String describeInvoiceStatus(Server.OrderStatusInfo.Invoice invoice) {
        return invoice.getStatus().toString();
    }

    /**
     * Decides one polling round. The raw invoice list is saved first, so an exhausted retry can
     * still be answered from it. With an expected invoice id, only matching invoices count, and no
     * match yet means try again. The result is the top-ranked invoice, or another try when no
     * invoice has a status.
     */
    static Either<AsyncRetryScheduler.Action, Server.OrderStatusInfo.Invoice> selectInvoiceFromOrderStatus(
            AtomicReference<List<Server.OrderStatusInfo.Invoice>> lastInvoices, Long expectedInvoiceId,
            AccessToken token, Server.OrderStatusInfo orderStatus) {
        List<Server.OrderStatusInfo.Invoice> invoices = orderStatus.getInvoices();
        // An empty list is replaced by a single CANCELED invoice with id -1. handleOrderStatus
        // later reports that invoice as canceled with code 1, because of its -1 id.
        lastInvoices.set(invoices);
        if (invoices.isEmpty()) {
            // No invoices at all means the order was canceled.
            invoices = List.of(new Server.OrderStatusInfo.Invoice(InvoicesDataResponse.Status.CANCELED, -1L, null));
        } else if (expectedInvoiceId != null) {
            // Matching uses the invoice id only, so several reported invoices with that id are all
            // kept and then ranked.
            List<Server.OrderStatusInfo.Invoice> matching = invoices.stream()
                    .filter(invoice -> isExpectedInvoice(expectedInvoiceId, invoice))
                    .collect(Collectors.toList());
            if (matching.isEmpty()) {
                Logger.debug("Expected invoice is not in the order status yet, will query again (expected_invoice_id=%d reported_invoices=%d)",
                        expectedInvoiceId, invoices.size());
                return Either.left(AsyncRetryScheduler.Action.forTryAgain());
            }
            invoices = matching;
        }
        Optional<Server.OrderStatusInfo.Invoice> definitiveInvoice = selectDefinitiveInvoice(invoices);
        // The waiting message is built only when debug logging is on, because it streams over the
        // invoices.
        if (!definitiveInvoice.isPresent() && Logger.isAllowed(LogLevel.DEBUG)) {
            Logger.debug("Waiting on a definitive invoice status, will attempt to query the status again (last_known_status=%s)",
                    invoices.stream().max(INVOICES_BY_RECENCY).map(BillingClientImplPrivonor::describeInvoiceStatus).orElse("n/a"));
        }
        // An empty choice becomes a try-again action rather than a failure.
        return Either.ofOptional(definitiveInvoice, AsyncRetryScheduler.Action::forTryAgain);
    }

    /**
     * One polling attempt. A request error maps to Terminate, and a response maps to the selected
     * invoice or a try-again action. isSandbox receives the boolean that queryInvoiceStatusAsync
     * got as enableNonDefinitiveResultError.
     */
    private static CompletableFuture queryInvoiceStatusOnce(AccessToken token, Long expectedInvoiceId,
                                                            boolean isSandbox, ThreadPool pool,
                                                            AtomicReference<List<Server.OrderStatusInfo.Invoice>> lastInvoices) {
        Logger.debug("Trying to acquire invoice status (expected_invoice_id=%s)",
                Optional.ofNullable(expectedInvoiceId).map(String::valueOf).orElse("n/a"));
        return FutureUtils.fold(Server.queryOrderStatusAsync(token, isSandbox, pool.getExecutorService()),
                error -> terminateOnInvoiceStatusError(token, expectedInvoiceId, error),
                orderStatus -> selectInvoiceFromOrderStatus(lastInvoices, expectedInvoiceId, token, orderStatus),
                pool.getExecutorService());
    }

    /**
     * Reads the invoices saved by the last successful round.
     */
    private static Either resolveExhaustedInvoiceQuery(AccessToken token, Long expectedInvoiceId,
                                                       AtomicReference<List<Server.OrderStatusInfo.Invoice>> lastInvoices,
                                                       AsyncRetryScheduler.Failure failure) {
        return resolveExhaustedAgainstOrder(failure, token, expectedInvoiceId, lastInvoices.get());
    }

    static Server.OrderStatusInfo.Invoice logReceivedInvoiceStatus(Long expectedInvoiceId,
                                                                          Server.OrderStatusInfo.Invoice invoice) {
        Logger.debug("Received an invoice status: '%s' (completed_order_id=%d invoice_id=%d expected_invoice_id=%s)",
                invoice.getStatus(), invoice.getCompletedOrderId().orElse(-1L),
                invoice.getInvoiceId(), Optional.ofNullable(expectedInvoiceId).map(String::valueOf).orElse("n/a"));
        return invoice;
    }

    /**
     * A scheduler failure is resolved against the last seen invoices; a found invoice is logged
     * and kept.
     */
    static Either resolveInvoiceStatusResult(AccessToken token, Long expectedInvoiceId,
                                                     AtomicReference<List<Server.OrderStatusInfo.Invoice>> lastInvoices,
                                                     Either either) {
        return either.flatMapLeft(failure -> resolveExhaustedInvoiceQuery(token, expectedInvoiceId, lastInvoices, (AsyncRetryScheduler.Failure) failure))
                .mapRight(invoice -> logReceivedInvoiceStatus(expectedInvoiceId, (Server.OrderStatusInfo.Invoice) invoice));
    }

//endregion

//region QueryOrderStatus

    static BillingResult orderStatusQueryFailure(OrderInfo orderInfo, boolean shouldResolveBundle) {
        // Response code 6 when bundle resolution was requested, 1 otherwise.
        return Error.of("Payment flow has failed because order status couldn't be queried (order_id=%s sku=%s)",
                orderInfo.orderId, orderInfo.skuNe).toBillingResult(shouldResolveBundle ? 6 : 1);
    }

    private static CompletableFuture<Either<BillingResult, List<Purchase>>> completedWithFailure(BillingResult result) {
        return FutureUtils.completed(Either.left(result));
    }

    static Either<BillingResult, List<Purchase>> toBillingFlowResult(OrderInfo orderInfo,
                                                                            Server.OrderStatusInfo.Invoice invoice,
                                                                            Maybe<ProductDetails.BundleDetails> resolvedBundle) {
        return createBillingFlowResult(orderInfo, invoice.getInvoiceId(), resolvedBundle);
    }

    /**
     * Turns the chosen invoice into the flow result. Any status other than DONE fails with code 6
     * when shouldResolveBundle is set and the invoice is real; otherwise it counts as canceled
     * with code 1, which covers the synthetic -1 invoice of an empty order.
     */
    static CompletableFuture<Either<BillingResult, List<Purchase>>> handleOrderStatus(@NonNull OrderInfo orderInfo,
                                                                                              @NonNull PrivonorPurchaseManager.IBundleContentResolver bundleContentResolver,
                                                                                              @NonNull ThreadPool threadPool,
                                                                                              boolean shouldResolveBundle,
                                                                                              Server.OrderStatusInfo.Invoice status) {
        Logger.debug("Received an order status from the server: '%s' (order_id=%d completed_order_id=%d sku=%s invoice_id=%d)",
                status.getStatus(), orderInfo.orderId, status.getCompletedOrderId().orElse(-1L), orderInfo.skuNe,
                status.getInvoiceId());
        if (status.getStatus() == InvoicesDataResponse.Status.DONE) {
            // Bundle contents are fetched only for a DONE invoice, and the purchases are then
            // built from them.
            return FutureUtils.map(bundleContentResolver.resolveBundleContentsAsync(orderInfo.skuNe),
                    bundleDetailsMaybe -> toBillingFlowResult(orderInfo, status, bundleDetailsMaybe),
                    threadPool.getExecutorService());
        } else if (shouldResolveBundle && (status.getInvoiceId() != -1L)) {
            return FutureUtils.completed(Either.left(Error.of("Payment flow has failed (order_id=%d sku=%s status=%s)", orderInfo.orderId, orderInfo.skuNe, status.getStatus()).toBillingResult(6)));
        } else {
            return FutureUtils.completed(Either.left(Error.of("Payment flow has been canceled (order_id=%d sku=%s)", orderInfo.orderId, orderInfo.skuNe).toBillingResult(1)));
        }
    }

    /**
     * A polling Left passes through as a completed future. An exception thrown while building
     * becomes a Left naming the order and the SKU, so the returned future always completes.
     */
    @NonNull
    private static CompletableFuture<Either<BillingResult, List<Purchase>>> buildOrderStatusResult(@NonNull OrderInfo orderInfo,
                                                                                                   @NonNull PrivonorPurchaseManager.IBundleContentResolver bundleContentResolver,
                                                                                                   @NonNull ThreadPool threadPool,
                                                                                                   boolean shouldResolveBundle,
                                                                                                   Either<BillingResult, Server.OrderStatusInfo.Invoice> already) {
        try {
            return already.fold(
                    BillingClientImplPrivonor::completedWithFailure,
                    status -> handleOrderStatus(orderInfo,
                            bundleContentResolver,
                            threadPool,
                            shouldResolveBundle,
                            status));
        } catch (Exception e) {
            Error err = Error.of(e, "Couldn't build the order status result (order_id=%d sku=%s)", orderInfo.orderId, orderInfo.skuNe);
            return FutureUtils.completed(Either.left(err.toBillingResult()));
        }
    }

    static BillingResult logOrderStatusResult(BillingResult result) {
        Logger.debug(result.toString());
        return result;
    }

    static Either logOrderStatusFailure(Either either) {
        return either.mapLeft(result -> logOrderStatusResult((BillingResult) result));
    }

//endregion

//region QueryProductDetails

    static void notifyProductDetailsResult(@NonNull ProductDetailsResponseListener listener,
                                                   @NonNull BillingResult result) {
        listener.onProductDetailsResponse(result, null);
    }

    static void notifyProductDetailsList(@NonNull ProductDetailsResponseListener listener,
                                                 @NonNull List<ProductDetails> list) {
        listener.onProductDetailsResponse(BillingResultHelper.OK, list);
    }

    private static void dispatchProductDetailsResult(Either<BillingResult, List<ProductDetails>> result,
                                                     @NonNull ProductDetailsResponseListener listener) {
        result.voidFold(billingResult -> notifyProductDetailsResult(listener, billingResult),
                list -> notifyProductDetailsList(listener, list));
    }

    private void notifyResultWhenNotClosed(Either<BillingResult, List<ProductDetails>> result,
                                           @NonNull ProductDetailsResponseListener listener) {
        getBillingConnectionStateInternal().ifNotClosed(() -> dispatchProductDetailsResult(result, listener));
    }

    /**
     * Runs on the pool after the items are fetched. It assembles details with the three configured
     * flags (skip missing products, bundles as in-app, virtual currency as in-app) and the memo,
     * and logs timings when a watch exists. It then posts the result to the main thread, where it
     * is dropped if the client has closed.
     */
    private void assembleAndDispatchProductDetails(StartStopWatch watch,
                                                   @NonNull QueryProductDetailsParams params,
                                                   ConfigWithoutIntegration.Common common,
                                                   @NonNull ProductDetailsResponseListener listener,
                                                   Map virtualItems) {
        // The assembly watch is created only when timing was requested for the whole query.
        StartStopWatch assemblyWatch = watch != null ? new StartStopWatch() : null;
        boolean skipNonExistentProductsOnQuery = common.isSkipNonExistentProductsOnQuery();
        boolean allowBundlesAsInApp = common.isAllowBundlesAsInApp();
        boolean allowVirtualCurrencyAsInApp = common.isAllowVirtualCurrencyAsInApp();
        Either<BillingResult, List<ProductDetails>> joiner = assembleQueryProductDetailsResult(
                params, virtualItems, skipNonExistentProductsOnQuery, allowBundlesAsInApp, allowVirtualCurrencyAsInApp,
                this.productDetailsMemo::getOrBuild);
        if (assemblyWatch != null) {
            assemblyWatch.stop("[QueryProductDetails] Assembled product details", message -> Logger.verbose(message));
        }
        if (watch != null) {
            watch.stop("[QueryProductDetails] Total", message -> Logger.verbose(message));
        }
        scheduleOnMainThread(() -> notifyResultWhenNotClosed(joiner, listener));
    }

    private static void reportAssemblyGaveUp(Consumer<Error> logger, Set<String> productIdSet, Throwable e) {
        logger.accept(Error.of(e, "Product details fetch or assembly gave up (sku_count=%d)", productIdSet.size()));
    }

    static void logWrongConnectionState(IBillingConnectionStatePrivonor connectionEvent) {
        Logger.debug(MiscUtils.buildWrongConnectionStateErrorMessage("[QueryProductDetails]",
                BillingConnectionStatePrivonor.IAuthenticated.getStaticName(), connectionEvent));
    }

    private static void notifyRequestCreationFailed(@NonNull ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(BillingResult.create(6, "Failed to create a product details query request"), null);
    }

    void notifyRequestCreationFailedWhenNotClosed(@NonNull ProductDetailsResponseListener listener) {
        getBillingConnectionStateInternal().ifNotClosed(() -> notifyRequestCreationFailed(listener));
    }

    /**
     * Reads the state under the monitor and, when authenticated, fetches the requested ids through
     * that state's store manager. authPayload is not read here.
     */
    private void queryAfterAuthentication(@NonNull QueryProductDetailsParams params,
                                          ConfigWithoutIntegration.Common common,
                                          StartStopWatch watch,
                                          @NonNull ProductDetailsResponseListener listener,
                                          Consumer<Error> logger, AuthPayload authPayload) {
        synchronized (this) {
            IBillingConnectionStatePrivonor connectionState = getBillingConnectionStateInternal();
            if (connectionState instanceof BillingConnectionStatePrivonor.IAuthenticated) {
                BillingConnectionStatePrivonor.IAuthenticated authenticated = (BillingConnectionStatePrivonor.IAuthenticated) connectionState;
                // Ids are collected into a Set, so duplicates are fetched once: three products
                // with ids a, a and b give sku_count=2.
                Set<String> productIdSet = params.getProductList().stream().map(QueryProductDetailsParams.Product::getProductId).collect(Collectors.toSet());
                Logger.debug("Fetching virtual items from the server (sku_count=%d)", productIdSet.size());
                FutureUtils.ifCompleted(fetchVirtualItemsBySkusAsync(authenticated.getStoreManager(), common, productIdSet,
                                threadPool, watch != null ? w -> w.stop("[QueryProductDetails] Fetched virtual items", message -> Logger.verbose(message)) : null),
                        virtualItems -> assembleAndDispatchProductDetails(watch, params, common, listener, virtualItems),
                        throwable -> reportAssemblyGaveUp(logger, productIdSet, throwable),
                        threadPool.getExecutorService());
            } else {
                // In any other state, the developer gets code 6 on the main thread unless the
                // client has closed by then.
                connectionState.ifNotClosed(() -> logWrongConnectionState(connectionState));
                scheduleOnMainThread(() -> notifyRequestCreationFailedWhenNotClosed(listener));
            }
        }
    }

    static void handleProductDetailsQueryResult(@NonNull BillingClientImplPrivonor client,
                                                @NonNull ProductDetailsResponseListener listener,
                                                @NonNull QueryProductDetailsParams params,
                                                ConfigWithoutIntegration.Common common, StartStopWatch watch, Consumer<Error> logger, Either<BillingResult, AuthPayload> e) {
        client.handleVirtualItemsEither(listener, params, common, watch, logger, e);
    }

    private void handleVirtualItemsEither(@NonNull ProductDetailsResponseListener listener,
                                          @NonNull QueryProductDetailsParams params,
                                          ConfigWithoutIntegration.Common common, StartStopWatch watch, Consumer<Error> logger, Either<BillingResult, AuthPayload> e) {
        e.voidFold(
                result -> notifyResultAfterFailureWhenNotClosed(listener, result),
                authPayload -> queryAfterAuthentication(params, common, watch, listener, logger, authPayload));
    }

    private static void reportQueryGaveUp(Consumer<Error> logger, Throwable e) {
        logger.accept(Error.of(e, "Product details query gave up"));
    }

    private static void notifyErrorResponse(@NonNull ProductDetailsResponseListener listener,
                                            @NonNull Error error) {
        listener.onProductDetailsResponse(error.toBillingResult(), null);
    }

    private void notifyErrorWhenNotClosed(@NonNull ProductDetailsResponseListener listener, @NonNull Error error) {
        getBillingConnectionStateInternal().ifNotClosed(() -> notifyErrorResponse(listener, error));
    }

    private void logAndNotifyError(@NonNull ProductDetailsResponseListener listener, @NonNull Error error) {
        Logger.errorD(error);
        scheduleOnMainThread(() -> notifyErrorWhenNotClosed(listener, error));
    }

    static void logVerboseProductQuery(String message) {
        Logger.verbose(message);
    }

    static void stopAuthenticatedQueryWatch(@NonNull StartStopWatch watch) {
        watch.stop("[QueryProductDetails] Authenticated", BillingClientImplPrivonor::logVerboseProductQuery);
    }

    /**
     * Maps a throwable from the authentication stage into a logged Left that states how many
     * products were requested.
     */
    static BillingResult productQueryFailureResult(@NonNull QueryProductDetailsParams params,
                                                           @NonNull Throwable t) {
        Error e = Error.of(t, "Product details query gave up (sku_count=%d)", params.getProductList().size());
        Logger.errorD(e);
        return e.toBillingResult();
    }

    private static void notifyProductDetailsResultAgain(@NonNull ProductDetailsResponseListener listener,
                                                        @NonNull BillingResult result) {
        listener.onProductDetailsResponse(result, null);
    }

    private void notifyResultAfterFailureWhenNotClosed(@NonNull ProductDetailsResponseListener listener,
                                                       @NonNull BillingResult result) {
        getBillingConnectionStateInternal().ifNotClosed(() -> notifyProductDetailsResultAgain(listener, result));
    }

//endregion

    // Query product details

    private void scheduleProductDetailsResult(
        @NonNull ProductDetailsResponseListener responseListener,
        @NonNull BillingResult billingResult
    ) {
        scheduleOnMainThread(() -> notifyResultAfterFailureWhenNotClosed(responseListener, billingResult));
    }

    static void logProductDetailsVerbose(@NonNull String message) {
        Logger.verbose(message);
    }

    static void stopWatchFetchedVirtualItems(@NonNull StartStopWatch it) {
        it.stop("[QueryProductDetails] Fetched virtual items", new DispatchConsumer(25));
    }

    static void logProductDetailsVerboseSecond(@NonNull String message) {
        Logger.verbose(message);
    }

    static void logProductDetailsVerboseThird(@NonNull String message) {
        Logger.verbose(message);
    }

    // Query purchases

    static void replyPurchaseHistoryNotSupported(@NonNull PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(BillingResultHelper.NOT_SUPPORTED, null);
    }

    static void logPurchasesVerbose(@NonNull String message) {
        Logger.verbose(message);
    }

    static void stopWatchPurchasesAuthenticated(@NonNull StartStopWatch it) {
        it.stop("[QueryPurchases] Authenticated", BillingClientImplPrivonor::logPurchasesVerbose);
    }

    static CompletableFuture reusePendingPurchasesFuture(@NonNull CompletableFuture future) {
        Logger.debug("Found a pending purchases fetch request, waiting on it..");
        return future;
    }

    static void logPurchasesVerboseSecond(@NonNull String message) {
        Logger.verbose(message);
    }

    static void stopWatchPurchasesFetched(@NonNull StartStopWatch it) {
        it.stop("[QueryPurchases] Fetched purchases", BillingClientImplPrivonor::logPurchasesVerboseSecond);
    }

    /**
     * Removes whichever pending query the state holds; the future argument is not read.
     */
    void clearPendingPurchasesFuture(
        @NonNull BillingConnectionStatePrivonor.IAuthenticated authenticated,
        @NonNull CompletableFuture future
    ) {
        Logger.debug("Removing existing pending purchases fetch request");
        setBillingConnectionState(authenticated.withPurchasesQueryFutureI(null));
    }

    /**
     * Completion hook for a purchases query. Under the monitor, it clears the pending future from
     * an authenticated state. The result is not read, and if the state has moved on, nothing
     * changes.
     */
    void drainPendingPurchasesQueries(Either either) {
        synchronized (this) {
            if (getBillingConnectionStateInternal() instanceof BillingConnectionStatePrivonor.IAuthenticated) {
                final BillingConnectionStatePrivonor.IAuthenticated authenticated = (BillingConnectionStatePrivonor.IAuthenticated) getBillingConnectionStateInternal();

                authenticated
                    .getPurchasesQueryFuture()
                    .ifPresent(pending -> clearPendingPurchasesFuture(authenticated, (CompletableFuture) pending));
            }
        }
    }

    /**
     * Starts a purchases query with the current token, stores its future in the state so
     * concurrent callers join it, and then registers the cleanup.
     */
    private CompletableFuture startPurchasesQuery(
        @NonNull BillingConnectionStatePrivonor.IAuthenticated authenticated,
        @NonNull AuthPayload authPayload,
        @NonNull QueryPurchasesParams params,
        StartStopWatch startStopWatch
    ) {
        Logger.debug("No pending purchases fetch request found, creating a new one..");

        final CompletableFuture future = authenticated
            .getPurchaseManager()
            .query(
                authPayload.authenticatorWithToken.authToken,
                params,
                AsyncRetryScheduler.RetryPolicy.fromRetryPolicies(
                    getConfig().getCommon().getRetryPolicies(),
                    new GetterFunction(28),
                    new DefaultValueSupplier2(19)
                ),
                threadPool,
                startStopWatch != null ? BillingClientImplPrivonor::stopWatchPurchasesFetched : null
            );

        // The future is stored before the cleanup is registered. Even an already-finished future
        // therefore runs the drain afterwards, and no finished future stays in the state to be
        // reused.
        setBillingConnectionState(
            authenticated.withPurchasesQueryFutureI(future)
        );

        // Drops the pending request from the state once it completes
        FutureUtils.ifCompleted(
            future,
            either -> drainPendingPurchasesQueries((Either) either),
            threadPool.getExecutorService()
        );

        return future;
    }

    private static void logPurchasesQueryError(@NonNull Error error) {
        Logger.errorD(error);
    }

    // Joins a pending purchases query if there is one, otherwise starts a new one
    CompletableFuture queryPurchasesOrJoin(
        @NonNull QueryPurchasesParams params,
        StartStopWatch startStopWatch,
        @NonNull AuthPayload authPayload
    ) {
        // A second call while a query is pending gets the same future, and its own params are not
        // used. Outside an authenticated state, the error is logged unless the client is closed
        // and is returned as a Left.
        synchronized (this) {
            final IBillingConnectionState billingConnectionState = getBillingConnectionStateInternal();

            if (!(billingConnectionState instanceof BillingConnectionStatePrivonor.IAuthenticated)) {
                final Error wrongState = Error.of(
                    MiscUtils.buildWrongConnectionStateErrorMessage(
                        "[QueryPurchases]",
                        BillingConnectionStatePrivonor.IAuthenticated.getStaticName(),
                        billingConnectionState
                    )
                );

                billingConnectionState.ifNotClosed(() -> logPurchasesQueryError(wrongState));

                return FutureUtils.completedAsLeft(
                    wrongState.toBillingResult()
                );
            }

            final BillingConnectionStatePrivonor.IAuthenticated authenticated = (BillingConnectionStatePrivonor.IAuthenticated) billingConnectionState;

            // The Right is narrowed from the manager's QueryResult to its purchase list.
            return FutureUtils.mapRight(
                OptionalUtils.fold(
                    authenticated.getPurchasesQueryFuture(),
                    f -> reusePendingPurchasesFuture((CompletableFuture) f),
                    () -> startPurchasesQuery(authenticated, authPayload, params, startStopWatch)
                ),
                result -> ((PrivonorPurchaseManager.QueryResult) result).getPurchases(),
                threadPool.getExecutorService()
            );
        }
    }

    private static void logPurchasesVerboseThird(@NonNull String message) {
        Logger.verbose(message);
    }

    private static void notifyPurchasesError(
        @NonNull PurchasesResponseListener listener,
        @NonNull BillingResult billingResult
    ) {
        listener.onQueryPurchasesResponse(billingResult, null);
    }

    private static void notifyPurchasesList(
        @NonNull PurchasesResponseListener listener,
        @NonNull List purchases
    ) {
        listener.onQueryPurchasesResponse(BillingResultHelper.OK, purchases);
    }

    static void foldPurchasesEither(
        @NonNull Either either,
        @NonNull PurchasesResponseListener listener
    ) {
        either.voidFold(
            new PurchasesResultConsumer(listener, 0),
            new PurchasesResultConsumer(listener, 1)
        );
    }

    private void notifyPurchasesOnEither(
        @NonNull Either either,
        @NonNull PurchasesResponseListener listener
    ) {
        getBillingConnectionStateInternal().ifNotClosed(() -> foldPurchasesEither(either, listener));
    }

    static void notifyPurchasesOnEither(
        @NonNull BillingClientImplPrivonor client,
        @NonNull Either either,
        @NonNull PurchasesResponseListener listener
    ) {
        client.notifyPurchasesOnEither(either, listener);
    }

    private void finishQueryPurchases(
        StartStopWatch startStopWatch,
        @NonNull PurchasesResponseListener listener,
        @NonNull Either either
    ) {
        if (startStopWatch != null) {
            startStopWatch.stop("[QueryPurchases] Total", BillingClientImplPrivonor::logPurchasesVerboseThird);
        }

        scheduleOnMainThread(() -> notifyPurchasesOnEither(either, listener));
    }

    // Query bundles

    static Either emptyBundleEither() {
        // Right with no bundle, so the order gets a single purchase.
        return Either.right(
            Maybe.none()
        );
    }

    private static Maybe bundleDetailsMaybe(@NonNull ProductDetails productDetails) {
        return Maybe.ofNullable(
            productDetails.getBundleDetails()
        );
    }

    /**
     * Builds ProductDetails from the fetched item and maps its Right through
     * ServiceFunctionDispatcher(25).
     */
    private static Either mapFetchedItemToBundle(@NonNull FetchedVirtualItem fetchedVirtualItem) {
        return ProductDetails.fromFetchedVirtualItem(fetchedVirtualItem)
            .mapRight(new ServiceFunctionDispatcher(25));
    }

    static Either emptyBundleEitherSecond() {
        return Either.right(
            Maybe.none()
        );
    }

    static Either foldBundleMaybe(@NonNull Maybe bundleDetailsMaybe) {
        return (Either) bundleDetailsMaybe.fold(
            new ServiceFunctionDispatcher(13),
            new StaticSupplier(9)
        );
    }

    /**
     * Looks up the fetched result by the SKU string; a missing map entry falls back to
     * StaticSupplier(8)'s Either. Errors are mapped with GetterFunction(20), and a fetched result
     * continues through ServiceFunctionDispatcher(12).
     */
    static Either resolveBundleEntry(
        @NonNull NonEmptyString requestedInvoiceId,
        @NonNull Map cache
    ) {
        return ((Either) Maybe.ofNullable(
            (Either) cache.get(requestedInvoiceId.getString())
        )
            .orElseGet(new StaticSupplier(8)))
            .mapLeft(new GetterFunction(20))
            .flatMapRight(new ServiceFunctionDispatcher(12));
    }

    private static Either leftFromAbortedFailure(AsyncRetryScheduler.Failure failure, AsyncRetryScheduler.Failure.Aborted aborted) {
        return Either.left(failure.toBillingResult());
    }

    static Either logExpectedInvoiceMissing(AccessToken accessToken, Long expectedInvoiceId, List invoices, Server.OrderStatusInfo.Invoice result) {
        Logger.warn("Expected invoice never appeared in the order, answering from every reported invoice instead (access_token=%s expected_invoice_id=%d reported_invoices=%d)", accessToken.getToken(), expectedInvoiceId, Integer.valueOf(invoices.size()));
        return Either.right(result);
    }

    private static Either leftFromFailure(AsyncRetryScheduler.Failure failure) {
        return Either.left(failure.toBillingResult());
    }

    /**
     * When the given invoices include a ranked one, ApiResultFunction(4) builds the result from
     * the token, the expected id and the list. Otherwise ConversionSupplier turns the failure into
     * the result.
     */
    private static Either resolveExhaustedInvoice(List invoices, AccessToken accessToken, Long expectedInvoiceId, AsyncRetryScheduler.Failure failure, AsyncRetryScheduler.Failure.Exhausted exhausted) {
        return (Either) OptionalUtils.fold(selectDefinitiveInvoice(invoices), new ApiResultFunction(4, accessToken, expectedInvoiceId, invoices), new ConversionSupplier(failure, 3));
    }

    static Either resolveExhaustedFailure(AsyncRetryScheduler.Failure failure) {
        return leftFromFailure(failure);
    }

    private static Either leftFromTerminated(AsyncRetryScheduler.Failure failure, AsyncRetryScheduler.Failure.Terminated terminated) {
        return Either.left(failure.toBillingResult());
    }

    static Either leftFromCancelled(AsyncRetryScheduler.Failure failure, AsyncRetryScheduler.Failure.Cancelled cancelled) {
        return Either.left(failure.toBillingResult());
    }

    /**
     * The item's own type, mapped through two dispatch functions, replaces the requested type when
     * present. When it is absent, the requested type is used and the type check passes trivially.
     * The third and fourth arguments act as the bundle and virtual-currency allowances, and
     * orStoreProduct decides whether a mismatch is skipped or fails.
     */
    static Either resolveFetchedProduct(QueryProductDetailsParams.Product product, boolean skipIfUnavailable, boolean fromCache, Function successMapper, boolean orStoreProduct, FetchedVirtualItem fetched) {
        String requestedType = product.getProductType();
        String actualType = (String) fetched.getVirtualItem().getType().flatMap(new ServiceFunctionDispatcher(20)).map(new ServiceFunctionDispatcher(21)).orElse(requestedType);
        if (matchesRequestedProductType(requestedType, actualType, skipIfUnavailable, fromCache)) {
            return ((Either) successMapper.apply(fetched)).mapRight(new MultiMapFunction(4));
        }
        // The actual type becomes the reason text in the unavailable message.
        return resolveUnavailableProduct(product, Maybe.of(actualType), orStoreProduct);
    }

    private static Either resolveMissingProduct(QueryProductDetailsParams.Product product, boolean orStoreProduct) {
        return resolveUnavailableProduct(product, Maybe.none(), orStoreProduct);
    }

    static Either foldProductMaybe(QueryProductDetailsParams.Product product, boolean skipIfUnavailable, boolean fromCache, Function cacheWriter, boolean orStoreProduct, Maybe fetchedMaybe) {
        return (Either) fetchedMaybe.fold(new ProductFlagFunction(product, skipIfUnavailable, fromCache, cacheWriter, orStoreProduct, 1), new ProductDetailsSupplier(1, product, orStoreProduct));
    }

    static Either mapProductEither(QueryProductDetailsParams.Product product, boolean skipIfUnavailable, boolean fromCache, Function cacheWriter, boolean orStoreProduct, Either bulkFetchEither) {
        return bulkFetchEither.mapLeft(new GetterFunction(20)).flatMapRight(new ProductFlagFunction(product, skipIfUnavailable, fromCache, cacheWriter, orStoreProduct, 0));
    }

    static Either noOutcomeError(@NonNull QueryProductDetailsParams.Product product) {
        return Either.left(Error.of("Fetch returned no outcome for the requested product (sku=%s)", product.getProductId()).toBillingResult());
    }

    static String formatUnavailableMessage(QueryProductDetailsParams.Product product, String actualType) {
        return StringUtils.format("Requested product is not available as the requested type (sku=%s requested_type=%s actual_type=%s)", product.getProductId(), product.getProductType(), actualType);
    }

    private static String formatNotAvailableMessage(QueryProductDetailsParams.Product product) {
        return StringUtils.format("Requested product (sku=%s) not available", product.getProductId());
    }

    /**
     * CANCELED counts as final along with every status that isFinishedStatus accepts.
     */
    private static boolean isDefinitiveInvoiceStatus(Server.OrderStatusInfo.Invoice invoice) {
        return invoice.getStatus() == InvoicesDataResponse.Status.CANCELED || invoice.getStatus().isFinishedStatus();
    }

    // Start connection

    static void notifySetupOk(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResultHelper.OK);
    }

    static void notifySetupAlreadyConnecting(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResultHelper.ALREADY_CONNECTING);
    }

    static void notifySetupServiceDisconnected(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResultHelper.SERVICE_DISCONNECTED);
    }

    private static void notifySetupError(BillingClientStateListener listener, Error error) {
        listener.onBillingSetupFinished(error.toBillingResult());
    }

    /**
     * The checks run in this order: connected, connecting, closed. An already connected client
     * answers OK, one still connecting answers ALREADY_CONNECTING, and a closed one answers
     * SERVICE_DISCONNECTED. Each answer is posted to the main thread.
     */
    private void handleWrongConnectionState(BillingClientStateListener listener, WrongConnectionState state) {
        IBillingConnectionState connectionState = state.connectionState;
        if (connectionState.isConnected()) {
            Logger.warn("Client is already initialized. No need to re-initialize");
            scheduleOnMainThread(() -> notifySetupOk(listener));
            return;
        }
        if (connectionState.isConnecting()) {
            Logger.warn("Client is already being initialized");
            scheduleOnMainThread(() -> notifySetupAlreadyConnecting(listener));
            return;
        }
        if (connectionState.isClosed()) {
            Logger.warn("Client has already been disposed of and cannot be re-used, create a new instance instead");
            scheduleOnMainThread(() -> notifySetupServiceDisconnected(listener));
            return;
        }
        // Any remaining state gets an error naming Disconnected as the only state that may start a
        // connection.
        Error error = Error.of(MiscUtils.buildWrongConnectionStateErrorMessage("Client initialization has been attempted while in a",
                BillingConnectionStatePrivonor.Disconnected.getInstance().toString(), connectionState));
        Logger.warn(error.toString());
        scheduleOnMainThread(() -> notifySetupError(listener, error));
    }

    private static void logStartConnectionVerbose(String message) {
        Logger.verbose(message);
    }

    /**
     * Closes the client first, so the listener sees the Closed state when it is told of the
     * failure.
     */
    private void endConnectionAndNotify(BillingClientStateListener listener, BillingResult result) {
        endConnection();
        listener.onBillingSetupFinished(result);
    }

    static void logStartConnectionVerboseSecond(String message) {
        Logger.verbose(message);
    }

    static void stopWatchStartConnectionAuthenticated(StartStopWatch watch) {
        watch.stop("[StartConnection] Authenticated", BillingClientImplPrivonor::logStartConnectionVerboseSecond);
    }

    /**
     * Starts authentication right after setup; the returned future isn't kept because the shared
     * future lives in the state.
     */
    void authenticateAfterSetup(StartStopWatch watch) {
        authenticateAsync(watch != null ? BillingClientImplPrivonor::stopWatchStartConnectionAuthenticated : null);
    }

    /**
     * Installs the connected state only if the client is still Connecting, because endConnection
     * may have closed it while setup ran. In that case only a warning is logged and the listener
     * isn't called. The listener is called while the monitor is held.
     */
    private void finishConnecting(BillingClientStateListener listener,
            ConfigWithoutIntegration.Common common, StartStopWatch watch, IBillingConnectionStatePrivonor connectedState) {
        synchronized (this) {
            if (getBillingConnectionStateInternal().isConnecting()) {
                setBillingConnectionState(connectedState);
                listener.onBillingSetupFinished(BillingResultHelper.OK);
                // Unless deferred authentication is enabled, authentication starts right away on
                // the main thread.
                if (!common.isDeferredAuthenticationEnabled()) {
                    scheduleOnMainThread(() -> authenticateAfterSetup(watch));
                }
            } else {
                Logger.warn(BillingResult.forWrongState("StartConnection",
                        BillingConnectionStatePrivonor.Connecting.getStaticName(), getBillingConnectionStateInternal())
                        .toString());
            }
        }
    }

    /**
     * Logs the total connection time. A Left then goes to BillingStateConsumer and a Right to
     * ConnectionStateConsumer, both bound to this client and the listener.
     */
    private void completeStartConnection(StartStopWatch watch, Either either, BillingClientStateListener listener,
            ConfigWithoutIntegration.Common common) {
        if (watch != null) {
            watch.stop("[StartConnection] Total", BillingClientImplPrivonor::logStartConnectionVerbose);
        }
        either.voidFold(new BillingStateConsumer(this, listener, 0), new ConnectionStateConsumer(this, listener, common, watch));
    }

    private void scheduleStartConnectionCompletion(StartStopWatch watch, BillingClientStateListener listener,
            ConfigWithoutIntegration.Common common, Either either) {
        scheduleOnMainThread(new DeferredLaunchRunnable(this, watch, either, listener, common, 0));
    }

    private void foldStartConnectionResult(BillingClientStateListener listener, StartStopWatch watch,
            ConfigWithoutIntegration.Common common, Either either) {
        either.voidFold(new BillingStateConsumer(this, listener, 1), new ConnectionStateConsumer(this, watch, listener, common));
    }

    private void handleStartConnectionOutcome(BillingClientStateListener listener, StartStopWatch watch,
            ConfigWithoutIntegration.Common common, Optional outcome) {
        outcome.ifPresent(new ConnectionStateConsumer(this, listener, watch, common, 1));
    }

    static Pair pairDomains(Optional productionDomain, Optional sandboxDomain) {
        return Pair.create(productionDomain, sandboxDomain);
    }

    /**
     * Present when at least one of the two domains is configured. The pair keeps both Optionals,
     * so a configuration with only a sandbox domain gives an empty production side.
     */
    private static Optional extractDomainOverrides(ConfigWithoutIntegration.Payments.DomainOverrideConfig config) {
        Optional productionDomain = Optional.ofNullable(config.getProductionDomain());
        Optional sandboxDomain = Optional.ofNullable(config.getSandboxDomain());
        return OptionalUtils.of(productionDomain.isPresent() || sandboxDomain.isPresent(), new PairSupplier(1, productionDomain, sandboxDomain));
    }

    /**
     * Applies the overrides and then completes the future, so the next setup step starts only
     * after they are in place.
     */
    static void applyDomainOverrides(Pair domains, CompletableFuture future) {
        PayStationDomainConfig config = PayStationDomainConfig.newBuilder()
                .setProductionDomain((String) ((Optional) domains.first).orElse(null))
                .setSandboxDomain((String) ((Optional) domains.second).orElse(null)).build();
        // The same domain config is set for both payment page versions, V3 and V4; an unset domain
        // goes in as null.
        XPayments.setCustomDomainConfig(CustomDomainConfig.newBuilder()
                .setDomainConfig(XPayments.PayStationVersion.V3, config)
                .setDomainConfig(XPayments.PayStationVersion.V4, config).build());
        Logger.debug("Applied domain overrides (production=%s sandbox=%s)", ((Optional) domains.first).orElse("<default>"),
                ((Optional) domains.second).orElse("<default>"));
        future.complete(null);
    }

    void scheduleDomainOverrides(CompletableFuture future, Pair domains) {
        scheduleOnMainThread(() -> applyDomainOverrides(domains, future));
    }

    static void completeWithoutDomainOverrides(CompletableFuture future) {
        future.complete(null);
    }

    /**
     * Applies the embedded-browser provider settings when that activity kind is configured, then
     * creates the payment cache instance.
     */
    void initializePaymentsActivity(ConfigWithoutIntegration.Payments payments, CompletableFuture future) {
        try {
            ConfigWithoutIntegration.Payments.Activity activity = payments.getActivity();
            if (activity instanceof ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser) {
                ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser browser = (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser) activity;
                com.privonor.android.payments.ui.utils.BrowserUtils.setUserBlacklistedProviders(browser.getBlacklistedProviders());
                com.privonor.android.payments.ui.utils.BrowserUtils.setEmbeddedProviderBlacklistEnabled(browser.isInternalProviderBlacklistEnabled());
                com.privonor.android.payments.ui.utils.BrowserUtils.setUserBlacklistedTWAProviders(browser.getBlacklistedTWAProviders());
                com.privonor.android.payments.ui.utils.BrowserUtils.setEmbeddedTWAProviderBlacklistEnabled(browser.isInternalTWAProviderBlacklistEnabled());
                com.privonor.android.payments.ui.utils.BrowserUtils.setUserProviderWeights(browser.getProviderWeights());
                com.privonor.android.payments.ui.utils.BrowserUtils.setUserFallbackToFirstAvailableTWA(browser.isFallbackToFirstAvailableTWAProvider());
            }
            PayStationCache.Companion.getInstance(getContext());
            Logger.debug("Initialized PayStation activity cache");
        } catch (Exception e) {
            Logger.warn(e, "Failed to initialize the PayStation cache");
        }
        // Reached even after a failure, which is only logged, so a cache problem doesn't block
        // connecting.
        future.complete(null);
    }

    CompletableFuture schedulePaymentsInitialization(ConfigWithoutIntegration.Payments payments, Void unused) {
        CompletableFuture future = new CompletableFuture<>();
        scheduleOnMainThread(() -> initializePaymentsActivity(payments, future));
        return future;
    }

    /**
     * Creates the JWT cache. Its Error becomes a BillingResult, and a created cache becomes the
     * Connected state, so this step yields the connected state.
     */
    private Either createJwtCache(Void unused) {
        return JWTCache.create(getContext(), 0, null).mapBoth(Error::toBillingResult, BillingConnectionStatePrivonor.Connected::new);
    }

    /**
     * Wraps the connection result as Optional.of(Right(result)); the Left side of the outer Either
     * is kept for WrongConnectionState.
     */
    private static void completeWithJwtCache(CompletableFuture future, Either either) {
        future.complete(Optional.of(Either.right(either)));
    }

    /**
     * Right(Left(...)): this is not a WrongConnectionState but a failed connection result that
     * names Connecting as the expected state.
     */
    private Either wrongConnectingState() {
        return Either.right(Either.left(BillingResult.forWrongState("Connecting",
                BillingConnectionStatePrivonor.Connecting.getStaticName(), getBillingConnectionStateInternal())));
    }

    // Applies the domain overrides, then sets up the payments UI, then loads the JWT cache
    private void prepareConnection(CompletableFuture future) {
        // The check runs under the monitor. If the state has left Connecting, a closed client
        // completes with an empty Optional, and any other state completes with the wrong-state
        // result.
        synchronized (this) {
            if (getBillingConnectionStateInternal().isConnecting()) {
                ConfigWithoutIntegration.Payments payments = getConfig().getPayments();
                Optional domainOverrides = Optional.ofNullable(payments.getDomainOverrideConfig()).flatMap(BillingClientImplPrivonor::extractDomainOverrides);
                CompletableFuture domainsApplied = new CompletableFuture<>();
                // Without overrides, domainsApplied completes at once; with them, it completes
                // after the main-thread step.
                OptionalUtils.voidFold(domainOverrides, domains -> scheduleDomainOverrides(domainsApplied, (Pair) domains), () -> completeWithoutDomainOverrides(domainsApplied));
                // Payments setup waits for the domain step, and the JWT cache is created only
                // after both have finished.
                FutureUtils.ifCompleted(FutureUtils.map(FutureUtils.flatMap(domainsApplied, unused -> schedulePaymentsInitialization(payments, (Void) unused),
                        threadPool.getExecutorService()), unused -> createJwtCache((Void) unused), threadPool.getExecutorService()),
                        either -> completeWithJwtCache(future, (Either) either), threadPool.getExecutorService());
            } else {
                future.complete(OptionalUtils.of(!getBillingConnectionStateInternal().isClosed(), this::wrongConnectingState));
            }
        }
    }

    private static Boolean isDoneInvoice(Server.OrderStatusInfo.Invoice invoice) {
        return invoice.getStatus() == InvoicesDataResponse.Status.DONE;
    }

    // Validate

    static void logValidateVerbose(String message) {
        Logger.verbose(message);
    }

    static void stopWatchValidateAuthenticated(StartStopWatch watch) {
        watch.stop("[Validate] Authenticated", BillingClientImplPrivonor::logValidateVerbose);
    }

    static Error missingPurchaseTokenError() {
        return Error.of("A valid purchase token is required for validation");
    }

    static Either requirePurchaseToken(Optional purchaseToken) {
        return Either.ofOptional(purchaseToken, BillingClientImplPrivonor::missingPurchaseTokenError);
    }

    private static CompletableFuture completedWithError(Error error) {
        return FutureUtils.completedAsLeft(error.toBillingResult());
    }

    /**
     * Purchases that the purchase manager reports as restored with a made-up order id are accepted
     * without a server check. All others go through the order-status check.
     */
    CompletableFuture validateDecodedToken(BillingConnectionStatePrivonor.IAuthenticated authenticated,
            AuthPayload authPayload, ValidateParams params, StartStopWatch watch, DecodedPurchaseTokenPrivonor purchaseToken) {
        if (authenticated.getPurchaseManager()
                .isRestoredWithMadeUpOrderId(authPayload.authenticatorWithToken.authToken, purchaseToken)) {
            Logger.debug("[Validate] Accepted a restored purchase without a server check (sku=%s)", purchaseToken.getSkuNe());
            return FutureUtils.completedAsRight(params.getPurchaseToken());
        }
        return validateByOrderStatusAsync(params, purchaseToken, authenticated, watch);
    }

    /**
     * Parses the token, requires a decoded purchase and validates it through the order status.
     * payload is not read, and the restored-purchase shortcut of validateDecodedToken is not taken
     * on this path. Outside an authenticated state, the result is a wrong-state Left.
     */
    private CompletableFuture validateInState(
            @NonNull ValidateParams params, @Nullable StartStopWatch watch, @Nullable AuthPayload payload
    ) {
        IBillingConnectionStatePrivonor connectionState = getBillingConnectionStateInternal();
        if (connectionState instanceof BillingConnectionStatePrivonor.IAuthenticated) {
            BillingConnectionStatePrivonor.IAuthenticated authenticated = (BillingConnectionStatePrivonor.IAuthenticated) connectionState;
            return (CompletableFuture) DecodedPurchaseTokenPrivonor.parse(params.getPurchaseToken())
                    .flatMapRight(decodedPurchaseToken -> Either.<Error, DecodedPurchaseTokenPrivonor>ofOptional(decodedPurchaseToken, BillingClientImplPrivonor::missingPurchaseTokenError))
                    .fold(
                        error -> FutureUtils.completedAsLeft(error.toBillingResult()),
                        decodedPurchaseToken -> validateByOrderStatusAsync(
                                params,
                                decodedPurchaseToken,
                                authenticated,
                                watch
                        )
                    );
        }

        return FutureUtils.completedAsLeft(BillingResult.forWrongState(
                "Validate",
                BillingConnectionStatePrivonor.IAuthenticated.getStaticName(),
                connectionState
        ));
    }

    static void logVerboseMessage(String message) {
        Logger.verbose(message);
    }

    static void notifyValidateFailure(ValidateResponseListener listener, BillingResult billingResult) {
        listener.onValidateResponse(billingResult, null);
    }

    static void notifyValidateSuccess(ValidateResponseListener listener, String purchaseToken) {
        listener.onValidateResponse(BillingResultHelper.OK, purchaseToken);
    }

    static void deliverValidateEither(Either either, ValidateResponseListener listener) {
        either.voidFold(
                billingResult -> notifyValidateFailure(listener, (BillingResult) billingResult),
                purchaseToken -> notifyValidateSuccess(listener, (String) purchaseToken)
        );
    }

    void deliverValidateWhenOpen(Either either, ValidateResponseListener listener) {
        getBillingConnectionStateInternal().ifNotClosed(() -> deliverValidateEither(either, listener));
    }

    /**
     * Stops the total watch on the worker thread, then posts delivery to the main thread, where it
     * is dropped if the client has closed.
     */
    private void completeValidateOnMainThread(@Nullable StartStopWatch watch, ValidateResponseListener listener, Either either) {
        if (watch != null) {
            watch.stop("[Validate] Total", Logger::verbose);
        }
        scheduleOnMainThread(() -> this.deliverValidateWhenOpen(either, listener));
    }

    private static Error buildMissingOrderIdError(ValidateParams params) {
        return Error.of(
                "Purchase doesn't have the original order ID associated with it (purchaseToken=%s)",
                params.getPurchaseToken()
        );
    }

    private static CompletableFuture toFailedFuture(Error error) {
        return FutureUtils.completedAsLeft(error.toBillingResult());
    }

    static void logOrderStatusVerbose(String message) {
        Logger.verbose(message);
    }

    /**
     * The detailed error goes only to the log; the returned Left carries a generic message with
     * the purchase token.
     */
    private static Either failValidationEither(ValidateParams params, Error error) {
        Logger.errorD(error);
        return Either.left(Error.of(
                "Failed to validate a purchase (purchaseToken=%s)",
                params.getPurchaseToken()
        ).toBillingResult());
    }

    static boolean isPaidOrDone(StoreApi.OrderStatus status) {
        return status == StoreApi.OrderStatus.PAID || status == StoreApi.OrderStatus.DONE;
    }

    /**
     * A purchase is valid only if the order status is present and is PAID or DONE. An unknown
     * status or an empty Maybe gives code 8; for example, a CANCELED order fails with code 8.
     */
    static Either validateOrderPurchase(
            ValidateParams params,
            DecodedPurchaseTokenPrivonor decodedPurchaseToken,
            Long originalOrderId,
            Maybe maybe
    ) {
        if (maybe.contains(status -> isPaidOrDone((StoreApi.OrderStatus) status))) {
            return Either.right(params.getPurchaseToken());
        } else {
            return Either.left(Error.of(
                    "The specified purchase couldn't be validated (sku=%s originalOrderId=%s)",
                    decodedPurchaseToken.getSkuNe(),
                    originalOrderId
            ).toBillingResult(8));
        }
    }

    /**
     * Stops the API watch, logging at info level. A request Error then maps to the generic
     * failure, and a status goes to the paid-or-done check.
     */
    private static Either handleOrderStatusEither(
            StartStopWatch swApi,
            ValidateParams params,
            DecodedPurchaseTokenPrivonor decodedPurchaseToken,
            Long originalOrderId,
            Either orderStatusEither
    ) {
        if (swApi != null) {
            swApi.stop("[Validate] Privonor order status", Logger::info);
        }
        return (Either) orderStatusEither.fold(orderError -> failValidationEither(params, (Error) orderError), orderStatus -> validateOrderPurchase(params, decodedPurchaseToken, originalOrderId, (Maybe) orderStatus));
    }

    /**
     * The API watch exists only when overall timing was requested.
     */
    private CompletableFuture queryOrderStatusWithWatch(
            StartStopWatch watch,
            BillingConnectionStatePrivonor.IAuthenticated authState,
            ValidateParams params,
            DecodedPurchaseTokenPrivonor decodedPurchaseToken,
            Long originalOrderId
    ) {
        StartStopWatch swApi = watch != null ? new StartStopWatch() : null;
        CompletableFuture orderStatusFuture = authState.getStoreManager().queryOrderStatusAsync(originalOrderId, threadPool.getExecutorService());
        return FutureUtils.map(
                orderStatusFuture, 
                orderStatusEither -> handleOrderStatusEither(swApi, params, decodedPurchaseToken, originalOrderId, (Either) orderStatusEither), 
                threadPool.getExecutorService()
        );
    }

    /**
     * A token without an original order id fails at once; otherwise the store manager is asked for
     * that order's status.
     */
    @AnyThread
    @NonNull
    private CompletableFuture<Either<BillingResult, String>> validateByOrderStatusAsync(
            @NonNull ValidateParams params,
            @NonNull DecodedPurchaseTokenPrivonor decodedPurchaseToken,
            @NonNull BillingConnectionStatePrivonor.IAuthenticated authState,
            @Nullable StartStopWatch watch
    ) {
        return (CompletableFuture) Either.ofOptional(decodedPurchaseToken.getOriginalOrderId(), () -> buildMissingOrderIdError(params))
                .fold(
                        BillingClientImplPrivonor::toFailedFuture,
                        originalOrderId -> queryOrderStatusWithWatch(watch, authState, params, decodedPurchaseToken, originalOrderId)
                );
    }

    public static Either finishAuthentication(Consumer consumer, StartStopWatch startStopWatch, Either either) {
        return acceptWatchThen(consumer, startStopWatch, either);
    }

    public static void handleAuthenticationResult(BillingClientImplPrivonor billingClientImplPrivonor, Either either) {
        billingClientImplPrivonor.foldAuthenticateEither(either);
    }

    public static void deliverAuthenticationTokenResult(Either either, IAuthenticationTokenCallback callback) {
        dispatchAuthenticationToken(either, callback);
    }

    public static Optional findOrderOption(ConfigWithoutIntegration.Common common) {
        return localeFallbackOptional(common);
    }

    public static void deliverPurchasesList(PurchasesResponseListener purchasesResponseListener, List list) {
        notifyPurchasesList(purchasesResponseListener, list);
    }

    @NonNull
    public static Map<String, String> makeCustomParameters(
            @NonNull ConfigWithoutIntegration.Payments paymentsConfig,
            @NonNull BillingFlowParams billingFlowParams,
            @Nullable StoreApi.TrackingId privonorTrackingId
    ) {
        LinkedHashMap<String, String> customParameters = new LinkedHashMap<>();

        // First, maybe add a custom user ID provided via Privonor configuration
        NonEmptyString.of2(paymentsConfig.getCustomUserId())
                .ifSome(customUserId -> customParameters.put("user_id", customUserId.getString()));

        // Second, maybe add an attribution user ID provided via Privonor configuration
        NonEmptyString.of2(paymentsConfig.getAttributionUserId())
                .ifSome(attributionUserId -> customParameters.put("marketplace_user_id", attributionUserId.getString()));

        // Third, maybe add developer_payload
        NonEmptyString.of2(billingFlowParams.developerPayload).ifSome(developerPayload -> {
            customParameters.put("developer_payload", developerPayload.getString());
        });

        // Fourth, maybe add current purchase flow obfuscatedAccountId
        NonEmptyString.of2(billingFlowParams.obfuscatedAccountId).ifSome(obfuscatedAccountId -> {
            customParameters.put("oid", obfuscatedAccountId.getString());
        });

        // Fifth, maybe add current purchase flow obfuscatedProfileId
        NonEmptyString.of2(billingFlowParams.obfuscatedProfileId).ifSome(obfuscatedProfileId -> {
            customParameters.put("pid", obfuscatedProfileId.getString());
        });

        // Sixth, maybe add externalTransactionId
        NonEmptyString.of2(billingFlowParams.externalTransactionId).ifSome(externalTransactionId -> {
            customParameters.put("es_transaction_id", externalTransactionId.getString());
        });

        // Seventh, add the tracking ID if available
        if (privonorTrackingId != null) {
            customParameters.put("custom_tid", privonorTrackingId.getValue());
        }

        // Eighth, add raw custom parameters specified through [BillingFlowParams]
        customParameters.putAll(billingFlowParams.customParameters);

        return customParameters;
    }

    /**
     * Without a configured URI, the default uses the app scheme with the host "xpayment." plus the
     * package name.
     */
    @NonNull
    public static RedirectUrl makePaymentRedirectUrl(
            @NonNull Context context,
            @NonNull ConfigWithoutIntegration.Payments paymentsConfig
    ) {
        String defaultHost = "xpayment." + context.getPackageName();
        Uri redirectUri = Maybe.ofNullable(paymentsConfig.getRedirectUri()).<Uri>orElseGet(() -> toRedirectUri(defaultHost));

        // A URI is internal only when both its scheme and its host match the default. A configured
        // URI equal to the default is therefore also internal, while one with a different host is
        // custom.
        if ("app".equals(redirectUri.getScheme()) && defaultHost.equals(redirectUri.getHost())) {
            return RedirectUrl.forInternal(redirectUri);
        }

        return RedirectUrl.forCustom(redirectUri);
    }

    /**
     * The SDK label and SDK version are fixed. The game engine name and version come from
     * configuration and become an empty string when unset.
     */
    @NonNull
    private static PrivonorApiAnalytics makeStoreAnalytics(@NonNull ConfigWithoutIntegration.Analytics analytics) {
        return PrivonorApiAnalytics
                .of("mobile")
                .withSdkVersion("3.0.62")
                .withGameEngine(Optional.ofNullable(analytics.getGameEngine()).orElse(""))
                .withGameEngineVersion(Optional.ofNullable(analytics.getGameEngineVersion()).orElse(""));
    }

    /**
     * Example: a requested "inapp" with an item of type "bundle" passes only when bundles are
     * allowed as in-app. A requested "subs" with a "bundle" item never passes, because the
     * allowances apply only to in-app requests.
     */
    @AnyThread
    private static boolean matchesRequestedProductType(
            @NonNull String requestedProductType,
            @NonNull String itemType,
            boolean hasBundleAsInAppSupport,
            boolean hasVirtualCurrencyAsInAppSupport
    ) {
        // Is there an exact product type match?
        boolean matches = itemType.equals(requestedProductType);

        if (!matches && "inapp".equals(requestedProductType)) {
            // Bundles count as in-apps when inapp+bundle support is enabled.
            matches = hasBundleAsInAppSupport && "bundle".equals(itemType);

            // Virtual currency counts as in-apps when inapp+virtual_currency support is enabled.
            matches |= hasVirtualCurrencyAsInAppSupport && "virtual_currency".equals(itemType);
        }

        return matches;
    }

    public static CompletableFuture consumeAfterAuthentication(
            BillingClientImplPrivonor billingClientImplPrivonor,
            ConsumeParams consumeParams,
            StartStopWatch startStopWatch,
            AuthPayload authPayload
    ) {
        return billingClientImplPrivonor.consumeAuthenticated(consumeParams, startStopWatch, authPayload);
    }

    public static void deliverProductDetailsResult(Either either, ProductDetailsResponseListener productDetailsResponseListener) {
        dispatchProductDetailsResult(either, productDetailsResponseListener);
    }

    public static Either resolveExhaustedFailure(AsyncRetryScheduler.Failure failure, AsyncRetryScheduler.Failure.Terminated terminated) {
        return leftFromTerminated(failure, terminated);
    }

    public static BillingResult fetchInvoiceStatusFallback(AccessToken accessToken, Long long1, Supplier supplier) {
        return onInvoiceStatusAttemptsExhausted(accessToken, long1, supplier);
    }

    public static CompletableFuture authenticateWithPayload(BillingClientImplPrivonor billingClientImplPrivonor, AuthPayload authPayload) {
        return billingClientImplPrivonor.reauthenticatePayload(authPayload);
    }

    public static void reportProductDetailsError(ProductDetailsResponseListener productDetailsResponseListener) {
        notifyRequestCreationFailed(productDetailsResponseListener);
    }

    public static NavigationEventManager.IEventListener registerLoadedListener(BillingClientImplPrivonor billingClientImplPrivonor, ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener iLoadedListener) {
        return billingClientImplPrivonor.createNavigationListener(iLoadedListener);
    }

    public static String getUiOptionName(StoreApi.PaymentOptions.Ui ui) {
        return themeOf(ui);
    }

    public static void logOrderStatusMessage(String message) {
        logOrderStatusVerbose(message);
    }

    public static void completeConnectionFuture(BillingClientImplPrivonor billingClientImplPrivonor, CompletableFuture completableFuture) {
        billingClientImplPrivonor.prepareConnection(completableFuture);
    }

    public static void handleProductDetailsMap(BillingClientImplPrivonor billingClientImplPrivonor, StartStopWatch startStopWatch, QueryProductDetailsParams productDetailsParams,
            ConfigWithoutIntegration.Common config, ProductDetailsResponseListener productDetailsResponseListener, Map map) {
        billingClientImplPrivonor.assembleAndDispatchProductDetails(startStopWatch, productDetailsParams, config, productDetailsResponseListener, map);
    }

    public static Either mapConnectionVoid(BillingClientImplPrivonor billingClientImplPrivonor, Void nothing) {
        return billingClientImplPrivonor.createJwtCache(nothing);
    }

    public static void onConnectionState(BillingClientImplPrivonor client, BillingClientStateListener listener,
            ConfigWithoutIntegration.Common common, StartStopWatch watch, IBillingConnectionStatePrivonor state) {
        client.finishConnecting(listener, common, watch, state);
    }

    public static void onStartConnectionFailure(BillingClientImplPrivonor client, BillingClientStateListener listener,
            ConfigWithoutIntegration.Common common, Either either, StartStopWatch watch) {
        client.foldStartConnectionResult(listener, watch, common, either);
    }

    public static void onOptionalResult(BillingClientImplPrivonor client, BillingClientStateListener listener,
            StartStopWatch watch, ConfigWithoutIntegration.Common common, Optional optional) {
        client.handleStartConnectionOutcome(listener, watch, common, optional);
    }

    public static void notifyWrongConnectionState(BillingClientImplPrivonor client, BillingClientStateListener listener,
            WrongConnectionState state) {
        client.handleWrongConnectionState(listener, state);
    }

    public static void notifyConnectionResult(BillingClientImplPrivonor billingClientImplPrivonor, BillingClientStateListener billingClientStateListener, BillingResult billingResult) {
        billingClientImplPrivonor.endConnectionAndNotify(billingClientStateListener, billingResult);
    }

    public static void runBillingFlowLaunch(BillingClientImplPrivonor billingClientImplPrivonor, Either either, Supplier supplier,
            ConfigWithoutIntegration.Payments.EventListeners eventListeners) {
        billingClientImplPrivonor.checkStateAndNotify(either, supplier, eventListeners);
    }

    public static void reportLaunchError(String string, Optional optional, Consumer consumer, Error error) {
        onPaymentFlowCancelled(string, optional, consumer, error);
    }

    public static void logValidateMessage(String message) {
        logValidateVerbose(message);
    }

    public static void deliverPurchasesResult(BillingClientImplPrivonor billingClientImplPrivonor, StartStopWatch startStopWatch, PurchasesResponseListener purchasesResponseListener,
            Either either) {
        billingClientImplPrivonor.finishQueryPurchases(startStopWatch, purchasesResponseListener, either);
    }

    public static void deliverProductDetailsFailure(BillingClientImplPrivonor billingClientImplPrivonor, ProductDetailsResponseListener productDetailsResponseListener,
            BillingResult billingResult) {
        billingClientImplPrivonor.notifyResultAfterFailureWhenNotClosed(productDetailsResponseListener, billingResult);
    }

    // Polls the invoice status with retries; the invoices seen so far are kept for resolving an exhausted retry.
    @NonNull
    public static CompletableFuture<Either<BillingResult, Server.OrderStatusInfo.Invoice>> queryInvoiceStatusAsync(
            @NonNull AccessToken accessToken,
            @Nullable Long orderId,
            boolean enableNonDefinitiveResultError,
            @Nullable AsyncRetryScheduler.RetryPolicy retryPolicy,
            @Nullable AsyncRetryScheduler.Canceller canceller,
            @Nullable Supplier<BillingResult> fallbackResultProvider,
            @NonNull ThreadPool threadPool
    ) {
        Logger.debug("Requesting invoice status (expected_invoice_id=%s)..", Optional.ofNullable(orderId).map(String::valueOf).orElse("n/a"));

        // A null policy falls back to the default retry profile.
        AsyncRetryScheduler.RetryPolicy policy = retryPolicy == null ? AsyncRetryScheduler.RetryPolicy.fromProfile(RetryProfile.getDefault()) : retryPolicy;

        // Starts empty, so an exhaustion before any successful round resolves to the failure
        // itself.
        AtomicReference<List<Server.OrderStatusInfo.Invoice>> invoices = new AtomicReference<>(Collections.emptyList());

        // onExhausted supplies the BillingResult used when attempts run out. The final outcome,
        // found invoice or failure, then goes through resolveInvoiceStatusResult.
        return FutureUtils.map(
                AsyncRetryScheduler.run(
                        policy.withOnExhausted(() -> onInvoiceStatusAttemptsExhausted(accessToken, orderId, fallbackResultProvider)),
                        canceller,
                        () -> queryInvoiceStatusOnce(accessToken, orderId, enableNonDefinitiveResultError, threadPool, invoices)
                ),
                failure -> resolveInvoiceStatusResult(accessToken, orderId, invoices, (Either) failure),
                threadPool.getExecutorService()
        );
    }

    /**
     * Polls the invoice of a created order and turns it into purchases. The order's own access
     * token drives the polling.
     */
    @NonNull
    static CompletableFuture<Either<BillingResult, List<Purchase>>> queryOrderStatusAsync(
            @NonNull OrderInfo orderInfo,
            @Nullable Long orderId,
            boolean enableNonDefinitiveResultError,
            boolean resolveBundleContents,
            @NonNull PrivonorPurchaseManager.IBundleContentResolver bundleContentResolver,
            @Nullable AsyncRetryScheduler.RetryPolicy retryPolicy,
            @Nullable AsyncRetryScheduler.Canceller canceller,
            @NonNull ThreadPool threadPool
    ) {
        Logger.debug("Requesting order status (order_id=%d sku=%s)..", orderInfo.orderId, orderInfo.skuNe);
        // Fallback used when attempts run out; it names the order and the SKU.
        Supplier<BillingResult> fallbackResultProvider = () -> Error.of(
                "Couldn't confirm the order status (order_id=%d sku=%s)",
                orderInfo.orderId,
                orderInfo.skuNe
        ).toBillingResult();
        // Runs the invoice poll, then turns a found invoice into the order's purchases. Polling
        // failures pass through unchanged as the Left BillingResult.
        return FutureUtils.flatMap(
                queryInvoiceStatusAsync(orderInfo.accessToken, orderId, enableNonDefinitiveResultError, retryPolicy, canceller,
                        fallbackResultProvider, threadPool),
                invoiceEither -> buildOrderStatusResult(orderInfo, bundleContentResolver, threadPool, resolveBundleContents, invoiceEither),
                threadPool.getExecutorService()
        );
    }

    public static void handleProductDetailsException(Consumer consumer, Set set, Throwable throwable) {
        reportAssemblyGaveUp(consumer, set, throwable);
    }

    public static CompletableFuture validateWithAuthentication(BillingClientImplPrivonor billingClientImplPrivonor, ValidateParams validateParams, StartStopWatch startStopWatch,
            AuthPayload authPayload) {
        return billingClientImplPrivonor.validateInState(validateParams, startStopWatch, authPayload);
    }

    public static Either authenticateWithManager(Config.Integration.Privonor.Authentication authentication, AuthPayload authPayload, @NonNull PrivonorEventManager eventManager) {
        return startEventManager(authentication, authPayload, eventManager);
    }

    public static void failProductDetailsQuery(BillingClientImplPrivonor billingClientImplPrivonor, ProductDetailsResponseListener productDetailsResponseListener, Error error) {
        billingClientImplPrivonor.logAndNotifyError(productDetailsResponseListener, error);
    }

    public static Uri buildPaymentRedirectUri(String defaultHost) {
        return toRedirectUri(defaultHost);
    }

    /**
     * Fetches just this one SKU without timing and reads its entry through resolveBundleEntry.
     */
    @NonNull
    private static CompletableFuture<Either<BillingResult, Maybe<ProductDetails.BundleDetails>>> resolveBundleContentsAsync(
            @NonNull PrivonorStoreManager storeManager,
            @NonNull ConfigWithoutIntegration.Common config,
            @NonNull NonEmptyString bundleSku,
            @NonNull ThreadPool threadPool
    ) {
        return FutureUtils.map(
                fetchVirtualItemsBySkusAsync(
                        storeManager,
                        config,
                        Collections.singleton(bundleSku.getString()),
                        threadPool,
                        null
                ),
                fetchedVirtualItemBySkuMap -> resolveBundleEntry(bundleSku, fetchedVirtualItemBySkuMap),
                threadPool.getExecutorService()
        );
    }

    /**
     * Gives a last answer when polling ends without a result. Only with an expected invoice id and
     * at least one saved invoice is an exhausted run answered from the top-ranked saved invoice.
     * For example, attempts run out while the saved list holds one invoice with a status, and that
     * invoice is returned as if it had been found. Terminated, cancelled or bailed-out runs, or an
     * empty saved list, yield the failure as a Left.
     */
    @NonNull
    private static Either<BillingResult, Server.OrderStatusInfo.Invoice> resolveExhaustedAgainstOrder(
            @NonNull AsyncRetryScheduler.Failure failure,
            @NonNull AccessToken accessToken,
            @Nullable Long orderId,
            @NonNull List<Server.OrderStatusInfo.Invoice> lastKnownInvoices
    ) {
        return orderId != null && !lastKnownInvoices.isEmpty()
            ? (Either) failure.fold(
                terminated -> leftFromAbortedFailure(failure, terminated),
                exhausted -> selectDefinitiveInvoice(lastKnownInvoices)
                        .map(Either::right)
                        .orElseGet(() -> Either.left(failure.toBillingResult())),
                canceled -> Either.left(failure.toBillingResult()),
                bailout -> Either.left(failure.toBillingResult())
            )
            : Either.left(failure.toBillingResult());
    }

    /**
     * Maps one requested product to its details. A missing map entry or a fetch Error fails. A
     * missing item or a type mismatch goes to resolveUnavailableProduct, which may skip the
     * product as Right(none). A matching item is built by the factory and wrapped in a Maybe.
     */
    @AnyThread
    @NonNull
    static Either<BillingResult, Maybe<ProductDetails>> resolveProduct(
            @NonNull QueryProductDetailsParams.Product product,
            @NonNull Map<String, Either<Error, Maybe<FetchedVirtualItem>>> fetchedVirtualItemBySkuMap,
            boolean ignoreUnavailable,
            boolean hasBundleAsInAppSupport,
            boolean hasVirtualCurrencyAsInAppSupport,
            @NonNull Function<FetchedVirtualItem, Either<BillingResult, ProductDetails>> productDetailsFactory
    ) {
        return (Either) Maybe.ofNullable(fetchedVirtualItemBySkuMap.get(product.getProductId())).fold(
                fetchedEither -> fetchedEither.fold(
                        error -> Either.left(error.toBillingResult()),
                        maybeItem -> maybeItem.fold(
                                fetchedVirtualItem -> matchesRequestedProductType(
                                        product.getProductType(),
                                        fetchedVirtualItem.getType(),
                                        hasBundleAsInAppSupport,
                                        hasVirtualCurrencyAsInAppSupport
                                )
                                        ? productDetailsFactory.apply(fetchedVirtualItem).mapRight(Maybe::of)
                                        : resolveUnavailableProduct(product, Maybe.of("product type mismatch"), ignoreUnavailable),
                                () -> resolveUnavailableProduct(product, Maybe.none(), ignoreUnavailable)
                        )
                ),
                () -> Either.left(Error.of("No virtual item was fetched for SKU '%s'", product.getProductId()).toBillingResult())
        );
    }

    /**
     * With ignoreUnavailable, the product is skipped with a warning as Right(none); otherwise the
     * same message fails with code 4.
     */
    @AnyThread
    @NonNull
    private static Either<BillingResult, Maybe<ProductDetails>> resolveUnavailableProduct(
            @NonNull QueryProductDetailsParams.Product product,
            @NonNull Maybe<String> maybeReason,
            boolean ignoreUnavailable
    ) {
        // The reason text tells a type mismatch (with its given reason) apart from a SKU that
        // wasn't found at all.
        String reason = maybeReason.fold(
                r -> "SKU '" + product.getProductId() + "' doesn't satisfy the query for the product detail data (reason=" + r + ")",
                () -> "SKU '" + product.getProductId() + "' wasn't found in Pay Station's products"
        );
        
        if (ignoreUnavailable) {
            Logger.warn(reason);
            return Either.right(Maybe.none());
        }

        return Either.left(Error.of(reason).toBillingResult(4));
    }

    public static BillingResult checkInvoiceStatus(AccessToken accessToken) {
        return exhaustedInvoiceQueryResult(accessToken);
    }

    public static void queryProductDetailsAfterAuth(
            BillingClientImplPrivonor billingClientImplPrivonor,
            QueryProductDetailsParams params,
            ConfigWithoutIntegration.Common config,
            StartStopWatch watch,
            ProductDetailsResponseListener listener,
            Consumer consumer,
            AuthPayload authPayload
    ) {
        billingClientImplPrivonor.queryAfterAuthentication(params, config, watch, listener, consumer, authPayload);
    }

    public static Optional findDomainOverride(ConfigWithoutIntegration.Payments.DomainOverrideConfig overrideConfig) {
        return extractDomainOverrides(overrideConfig);
    }

    public static Optional findLoadedListener(ConfigWithoutIntegration.Payments.EventListeners eventListeners) {
        return loadedListenerOptional(eventListeners);
    }

    public static void deliverProductDetailsEither(
            BillingClientImplPrivonor billingClientImplPrivonor, 
            Either either, 
            ProductDetailsResponseListener productDetailsResponseListener
    ) {
        billingClientImplPrivonor.notifyResultWhenNotClosed(either, productDetailsResponseListener);
    }
    
    /**
     * Returns the top-ranked invoice among those with a status, by
     * INVOICES_BY_OUTCOME_THEN_RECENCY; this method applies no separate finished-status filter.
     */
    @NonNull
    private static Optional<Server.OrderStatusInfo.Invoice> selectDefinitiveInvoice(@NonNull List<Server.OrderStatusInfo.Invoice> invoices) {
        // Invoices with no status can't be ranked and are left out. An empty list, or one with
        // no ranked invoice, gives an empty Optional.
        return invoices.stream()
                .filter(invoice -> invoice.getStatus() != null)
                .max(INVOICES_BY_OUTCOME_THEN_RECENCY);
    }

    /**
     * Plain volatile write that takes no lock itself. Callers that decide from the current state
     * wrap the read and this write in synchronized (this).
     */
    @AnyThread
    private void setBillingConnectionState(@NonNull IBillingConnectionStatePrivonor state) {
        connectionState = state;
    }

    public static Either retryInvoiceStatusQuery(AccessToken accessToken, Long long1, AtomicReference atomicReference, AsyncRetryScheduler.Failure failure) {
        return resolveExhaustedInvoiceQuery(accessToken, long1, atomicReference, failure);
    }

    public static CompletableFuture authenticateConnected(
            BillingClientImplPrivonor billingClientImplPrivonor,
            Config.Integration.Privonor.Authentication auth,
            BillingConnectionStatePrivonor.Connected connected
    ) {
        return billingClientImplPrivonor.authenticateWithConnected(auth, connected);
    }

    public static Error createMissingOrderIdError(ValidateParams params) {
        return buildMissingOrderIdError(params);
    }

    public static void startBillingFlow(
            BillingClientImplPrivonor billingClientImplPrivonor,
            Either either,
            CompletableFuture completableFuture,
            Activity activity,
            boolean flag,
            BillingFlowTokenParams tokenParams,
            ConfigWithoutIntegration.Payments payments,
            ConfigWithoutIntegration.Payments.EventListeners eventListeners,
            Consumer baseConsumer,
            String productId,
            ConfigWithoutIntegration.Common common,
            AsyncRetryScheduler.Canceller canceller
    ) {
        billingClientImplPrivonor.setUpFlowOnEither(either, completableFuture, activity, flag, tokenParams, payments,
                eventListeners, baseConsumer, productId, common, canceller);
    }

    public static void stopAuthenticationWatch(StartStopWatch startStopWatch) {
        stopAuthWatch(startStopWatch);
    }

    public static void logConsumeMessage(String message) {
        logConsumeVerbose(message);
    }

    public static void stopConsumeWatch(StartStopWatch startStopWatch) {
        stopConsumeAuthWatch(startStopWatch);
    }

    public static void deliverConsumeResult(BillingClientImplPrivonor billingClientImplPrivonor,
            Either either,
            ConsumeResponseListener consumeResponseListener,
            ConsumeParams consumeParams
    ) {
        billingClientImplPrivonor.deliverConsumeResultIfNotClosed(either, consumeResponseListener, consumeParams);
    }

    public static CompletableFuture authenticateWithConsumer(
            BillingClientImplPrivonor billingClientImplPrivonor,
            Consumer consumer,
            Config.Integration.Privonor.Authentication authentication,
            BillingConnectionStatePrivonor.IAuthenticated authenticated
    ) {
        return billingClientImplPrivonor.authenticateWithFuture(consumer, authentication, authenticated);
    }

    public static void completeFutureWithEither(CompletableFuture completableFuture, Either either) {
        completeWithJwtCache(completableFuture, either);
    }

    public static void notifyProductDetailsError(ProductDetailsResponseListener productDetailsResponseListener, BillingResult billingResult) {
        notifyProductDetailsResult(productDetailsResponseListener, billingResult);
    }

    public static CompletableFuture failValidationFuture(Error error) {
        return toFailedFuture(error);
    }

    public static BillingResult mapAuthenticationResult(BillingClientImplPrivonor billingClientImplPrivonor, BillingResult billingResult) {
        return billingClientImplPrivonor.logAuthFailure(billingResult);
    }

    // Static entry points used by the callback classes of this client.

    public static void accessRespondToBillingConfigRequest(BillingConfigResponseListener listener) {
        notifyBillingConfigNotSupported(listener);
    }

    public static void accessOnQueryProductDetailsMessage(String s) {
        logProductDetailsVerboseThird(s);
    }

    public static Either accessResolveExhaustedFailure(AsyncRetryScheduler.Failure failure) {
        return resolveExhaustedFailure(failure);
    }

    public static Error accessCreateValidationError() {
        return missingPurchaseTokenError();
    }

    public static void accessOnTokenBillingFlowCompleted(BillingClientImplPrivonor client, Either either, Supplier supplier,
            ConfigWithoutIntegration.Payments.EventListeners listeners) {
        client.handleFlowResult(either, supplier, listeners);
    }

    public static AsyncRetryScheduler.Canceller accessToRetryCanceller(BillingFlowCanceller canceller,
            BillingFlowCanceller canceller1) {
        return linkCancellers(canceller, canceller1);
    }

    public static void accessOnCreateOrderFailure(Function mapper, CompletableFuture future, Throwable e) {
        failCreateOrder(mapper, future, e);
    }

    public static void accessNotifyProductDetailsError(ProductDetailsResponseListener listener, Error e) {
        notifyProductDetailsError(listener, e.toBillingResult());
    }

    public static void accessOnAuthenticationTokenMessage(String s) {
        logAuthenticationTokenMessage(s);
    }

    public static void accessOnBillingFlowAuthenticated(StartStopWatch watch) {
        stopAuthenticatedLaunchWatch(watch);
    }

    /**
     * Returns currencyCodeOf for the locale, that is, the currency code mapped through
     * ServiceFunctionDispatcher(0).
     */
    public static Optional accessResolveLocale(LocaleInfo info) {
        return currencyCodeOf(info);
    }

    public static void accessFailTokenBillingFlow(Error e, CompletableFuture future) {
        completeFutureWithError(future, e);
    }

    public static void accessOnStartConnectionMessage(String s) {
        logStartConnectionVerbose(s);
    }

    /**
     * Always builds the single-purchase result, since no bundle details are passed.
     */
    public static Either accessToBillingFlowResult(OrderInfo info, long l) {
        return createBillingFlowResult(info, l, Maybe.none());
    }

    public static void accessOnQueryPurchasesMessage(String s) {
        logPurchasesVerboseThird(s);
    }

    public static void accessOnProductOrderCreated(BillingClientImplPrivonor client, CompletableFuture future,
            ConfigWithoutIntegration.Payments.EventListeners listeners, String s, FutureCompletingConsumer errorConsumer,
            Activity activity, boolean z, ConfigWithoutIntegration.Payments payments,
            ConfigWithoutIntegration.Common common, AsyncRetryScheduler.Canceller canceller, ProductDetails details,
            Either either) {
        client.scheduleLaunchBillingFlow(future, listeners, s, errorConsumer, activity, z, payments, common, canceller,
                details, either);
    }

    public static StoreApi.BrowserType accessDefaultBrowserType() {
        return externalBrowserType();
    }

    public static void accessOnTokenBillingResult(BillingClientImplPrivonor client, Supplier supplier,
            ConfigWithoutIntegration.Payments.EventListeners listeners, BillingResult result) {
        client.notifyPurchaseCancelled(supplier, listeners, result);
    }

    public static void accessFailProductBillingFlow(Error e, CompletableFuture future) {
        completeFutureWithError(future, e);
    }

    public static Optional accessWrapCreateOrderError(Error e) {
        return logAndSkip(e);
    }

    // Authorization / Initialization
    //

    @Override
    @AnyThread
    public void startConnection(@NonNull BillingClientStateListener listener) {
        // Only a Disconnected client moves to Connecting and starts setup on the pool; any other
        // state completes the future with a WrongConnectionState. The result consumer is attached
        // first, and the future is then completed either by setup or right here.
        ConfigWithoutIntegration.Common config2 = getConfig().getCommon();
        // Start measuring how long it takes to establish a connection (optional)
        StartStopWatch estWatch = config2.isDebugEnabled() ? new StartStopWatch() : null;
        CompletableFuture<Optional<?>> future = new CompletableFuture<>();
        FutureUtils.ifCompleted(
            future,
            new ConnectionStateConsumer(this, listener, estWatch, config2, 3),
            threadPool.getExecutorService()
        );
        // Check and transition happen under one lock, so two concurrent calls can't both leave
        // Disconnected.
        synchronized(this) {
            if(getBillingConnectionStateInternal().isDisconnected()) {
                Logger.verbose("Client has started the initialization process (version: %s)", "3.0.62");
                setBillingConnectionState(BillingConnectionStatePrivonor.Connecting.getInstance());
                CompletableFuture.runAsync(
                    new RunnableDispatcher(this, future, 9),
                    threadPool.getExecutorService()
                );
            } else {
                // Reads the field directly; the monitor is held, so the value matches the state
                // just checked.
                future.complete(Optional.of(Either.left(new WrongConnectionState(connectionState))));
            }
        }
    }

    @Override
    @AnyThread
    @NonNull
    public IBillingConnectionState getBillingConnectionState() {
        return getBillingConnectionStateInternal();
    }

    @Override
    @AnyThread
    public void endConnection() {
        // Shuts down the managers and the JWT cache and switches to Closed under the monitor. The
        // executor is shut down after the lock is released, and on every call, even when the
        // client was already closed or never connected.
        ExecutorService executorService;
        synchronized(this) {
            IBillingConnectionStatePrivonor connectionState = getBillingConnectionStateInternal();
            if(!connectionState.isClosed() && !connectionState.isDisconnected()) {
                if(connectionState instanceof BillingConnectionStatePrivonor.IAuthenticated) {
                    BillingConnectionStatePrivonor.IAuthenticated state = (BillingConnectionStatePrivonor.IAuthenticated)connectionState;
                    // The event manager goes first, then the store manager, then the cache owned
                    // by the connected state.
                    state.getEventManager().ifPresent(PrivonorEventManager::shutdown);
                    Logger.debug("Shutdown the event manager..");
                    state.getStoreManager().shutdown();
                    Logger.debug("Shutdown the store manager..");
                }
                if(connectionState.isConnected()) {
                    ((BillingConnectionStatePrivonor.IConnected)connectionState).getJWTCache().shutdown();
                }
                setBillingConnectionState(BillingConnectionStatePrivonor.Closed.getInstance());
                Logger.debug("Switched to '" + getBillingConnectionStateInternal() + "'");
            }
            // The executor reference is taken under the lock and used after leaving it.
            executorService = threadPool.getExecutorService();
        }
        // shutdownNow interrupts running tasks and drops queued ones, so work still chained on
        // this pool doesn't run afterwards.
        executorService.shutdownNow();
    }

    @Override
    @AnyThread
    @NonNull
    public BillingResult isFeatureSupported(@NonNull @BillingClient.FeatureType String feature) {
        BillingResult billingResult;
        // Each recognized feature key maps to a fixed result, and anything else gives
        // UNKNOWN_FEATURE; no server call is made.
        switch(feature) {
            case "jjj": {
                billingResult = BillingResultHelper.ALTERNATE_BILLING_UNSUPPORTED;
                break;
            }
            case "bbb": {
                billingResult = BillingResultHelper.INAPP_MESSAGES_UNSUPPORTED;
                break;
            }
            case "priceChangeConfirmation": {
                billingResult = BillingResultHelper.PRICE_CHANGE_CONFIRMATION_UNSUPPORTED;
                break;
            }
            case "ggg": {
                billingResult = BillingResultHelper.BILLING_CONFIG_UNSUPPORTED;
                break;
            }
            case "subscriptions": {
                billingResult = BillingResultHelper.SUBSCRIPTIONS_UNSUPPORTED;
                break;
            }
            case "subscriptionsUpdate": {
                billingResult = BillingResultHelper.SUBSCRIPTIONS_UPDATE_UNSUPPORTED;
                break;
            }
            case "fff": {
                billingResult = BillingResultHelper.OK;
                break;
            }
            default: {
                billingResult = BillingResultHelper.UNKNOWN_FEATURE;
            }
        }
        return billingResult;
    }

    // Connectivity

    @Override
    @AnyThread
    public void getBillingConfigAsync(@NonNull GetBillingConfigParams params, @NonNull BillingConfigResponseListener listener) {
        // params is not read; DispatchRunnable(listener, 5) is posted to the main thread.
        scheduleOnMainThread(new DispatchRunnable(listener, 5));
    }

    @Override
    @AnyThread
    public void getAuthenticationToken(@NonNull IAuthenticationTokenCallback callback) {
        // A closed client returns without ever calling the callback.
        if(getBillingConnectionStateInternal().isClosed()) {
            return;
        }
        StartStopWatch estWatch = getConfig().getCommon().isDebugEnabled() ? new StartStopWatch() : null;
        CompletableFuture<Either<BillingResult, AuthPayload>> future;
        if(estWatch == null) {
            future = authenticateAsync(null);
        } else {
            future = authenticateAsync(authWatch -> Logger.info("[%s] [Authenticated] Successful.", authWatch));
        }
        FutureUtils.ifCompleted(
            future,
            new MultiTargetConsumer(5, this, callback),
            threadPool.getExecutorService()
        );
    }

    /**
     * Returns at once. OK means the flow was scheduled, and the real outcome arrives later through
     * the purchases listener. A closed client gets SERVICE_DISCONNECTED, and a canceller that is
     * already cancelled gets code 1 synchronously.
     */
    @Override
    @NonNull
    @UiThread
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowTokenParams params) {
        if(getBillingConnectionStateInternal().isClosed()) {
            return BillingResultHelper.SERVICE_DISCONNECTED;
        }
        ConfigWithoutIntegration.Common common = getConfig().getCommon();
        ConfigWithoutIntegration.Payments payments = getConfig().getPayments();
        ConfigWithoutIntegration.Payments.EventListeners eventListeners = payments.getEventListeners();
        StartStopWatch estWatch = common.isDebugEnabled() ? new StartStopWatch() : null;
        boolean sandboxEnabled = common.isSandboxEnabled();
        String token = params.getPaymentToken();
        Logger.debug("[LaunchBillingFlow] Sandbox: " + sandboxEnabled + " Token: " + token);
        Supplier<Error> tokenSupplier = () -> tokenCancelledError(token);
        @Nullable BillingFlowCanceller billingFlowCanceller = params.getCanceller();
        if(billingFlowCanceller != null && billingFlowCanceller.isCancelled()) {
            return tokenCancelledError(token).toBillingResult(1);
        }
        // The developer's canceller is bridged to a retry canceller, so a later cancel stops the
        // asynchronous steps.
        final @Nullable AsyncRetryScheduler.Canceller canceller = Optional.ofNullable(billingFlowCanceller)
            .map((billingFlowCancellerNotNull) -> linkCancellers(billingFlowCancellerNotNull, billingFlowCancellerNotNull))
            .orElse(null);
        // Authentication throwables become a Left through StringFunction bound to the token, and
        // BillingFlowConsumer starts the flow from the result. The second ifCompleted reports the
        // final outcome once createOrderFuture completes.
        CompletableFuture<Either<Error, OrderInfo>> createOrderFuture = new CompletableFuture<>();
        FutureCompletingConsumer createOrderPreScheduleTask = new FutureCompletingConsumer(createOrderFuture, 4);
        FutureUtils.ifCompleted(
            FutureUtils.recoverAsLeft(
                authenticateAsync(estWatch == null ? null : authWatch -> Logger.info("[%s] [LaunchBillingFlow] And authenticated successfully.", authWatch)),
                new StringFunction(token, 0),
                threadPool.getExecutorService()),
            new BillingFlowConsumer(this, createOrderFuture, activity, sandboxEnabled, params, payments, eventListeners, createOrderPreScheduleTask, token, common, canceller),
            threadPool.getExecutorService()
        );
        FutureUtils.ifCompleted(
            createOrderFuture,
            new PaymentFlowConsumer(this, estWatch, tokenSupplier, eventListeners, 1),
            threadPool.getExecutorService()
        );
        return BillingResultHelper.OK;
    }

    /**
     * Appends the SKU marker only once, so repeated calls leave the message unchanged.
     */
    @NonNull
    private static BillingResult withSkuContext(@NonNull BillingResult br, @NonNull String sku) {
        String marker = "sku=" + sku;
        if(br.getDebugMessage().contains(marker)) {
            return br;
        }
        return br.withDebugMessage(br.getDebugMessage() + " (" + marker + ")");
    }

    /**
     * Validates synchronously and returns at once; the outcome arrives through the purchases
     * listener. It rejects a closed client, an empty list, more than one product, a direct
     * virtual-currency purchase, and a canceller that is already cancelled (code 1).
     */
    @Override
    @NonNull
    @UiThread
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        if(getBillingConnectionStateInternal().isClosed()) {
            return BillingResultHelper.SERVICE_DISCONNECTED;
        }
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = params.productDetailsParamsList;// Resolve params
        if(productDetailsParamsList.isEmpty()) {
            return BillingResultHelper.EMPTY_SKU_LIST;
        }
        if(productDetailsParamsList.size() > 1) {
            return BillingResultHelper.MULTI_ITEM_PURCHASES_UNSUPPORTED;
        }
        ConfigWithoutIntegration.Common common = getConfig().getCommon();
        ConfigWithoutIntegration.Payments payments = getConfig().getPayments();
        StartStopWatch estWatch = common.isDebugEnabled() ? new StartStopWatch() : null;// Start measuring the execution time (opt.)
        boolean sandboxEnabled = common.isSandboxEnabled();
        ProductDetails productDetails = productDetailsParamsList.get(0).getProductDetails();
        if("virtual_currency".equals(productDetails.getProductType())) {
            Logger.warn(
                "[LaunchBillingFlow] Rejecting a direct virtual currency purchase (sku=%s); use virtual currency package (a currency bundle) instead.",
                productDetails.getProductId()
            );
            return BillingResultHelper.VIRTUAL_CURRENCY_NOT_PURCHASABLE;
        }
        // The price details are formatted only when debug logging is on.
        if(Logger.isAllowed(LogLevel.DEBUG)) {
            Optional<ProductDetails.OneTimePurchaseOfferDetails> oneTimePurchaseOfferDetailList = Optional.ofNullable(productDetails.getOneTimePurchaseOfferDetails());
            Logger.debug(
                "[LaunchBillingFlow] Sandbox: %b\n\tSku: %s\n\tPrice: %s\n\tCurrency: %s\n\tPriceMicros: %s",
                sandboxEnabled,
                productDetails.getProductId(),
                oneTimePurchaseOfferDetailList.map(ProductDetails.OneTimePurchaseOfferDetails::getFormattedPrice).orElse("n/a"),
                oneTimePurchaseOfferDetailList.map(ProductDetails.OneTimePurchaseOfferDetails::getPriceCurrencyCode).orElse("n/a"),
                oneTimePurchaseOfferDetailList.map(ProductDetails.OneTimePurchaseOfferDetails::getPriceAmountMicros).map(String::valueOf).orElse("n/a")
            );
        }
        Supplier<Error> productDetailsHandler = () -> cancelledFlowError(productDetails);
        @Nullable BillingFlowCanceller billingFlowCanceller = params.getCanceller();
        if(billingFlowCanceller != null && billingFlowCanceller.isCancelled()) {
            return cancelledFlowError(productDetails).toBillingResult(1);
        }
        final @Nullable AsyncRetryScheduler.Canceller canceller = Optional.ofNullable(billingFlowCanceller)
            .map((billingFlowCancellerNotNull) -> linkCancellersAgain(billingFlowCanceller, billingFlowCancellerNotNull))
            .orElse(null);
        // One UUID per flow. It reaches order creation as the special nonce and comes back in the
        // return URL's "__xrn" value.
        String trackingId = UUID.randomUUID().toString();// Generate TID
        ConfigWithoutIntegration.Payments.EventListeners eventListeners = payments.getEventListeners();
        // FutureCompletingConsumer wraps this same future, so later stages can complete it from
        // their own callbacks.
        CompletableFuture<BillingResult> billingResultFuture = new CompletableFuture<>();
        FutureCompletingConsumer billingResultFutureDelegate = new FutureCompletingConsumer(billingResultFuture, 2);
        // Authentication and order creation run as one chain: a Left from authentication skips
        // authenticateAndCreateOrder, and any exception in either step is mapped by OrderErrorMapper
        // into a Left tied to this product.
        FutureUtils.ifCompleted(
            FutureUtils.recoverAsLeft(
                FutureUtils.flatMapRight(
                    authenticateAsync(estWatch == null ? null : BillingClientImplPrivonor::stopAuthenticatedLaunchWatch),
                    authPayload -> authenticateAndCreateOrder(activity, payments, productDetailsParamsList, params,
                        common, trackingId, estWatch, canceller, authPayload),
                    threadPool.getExecutorService()),
                new BillingErrorFunction(productDetails, 1),
                threadPool.getExecutorService()),
            new BillingFlowConsumer(this, billingResultFuture, eventListeners, trackingId, billingResultFutureDelegate, activity, sandboxEnabled, payments, common, canceller, productDetails),
            threadPool.getExecutorService()
        );
        // Final reporting waits on billingResultFuture, and BillingResultConsumer is bound to the
        // watch, the cancelled-error supplier and the product.
        FutureUtils.ifCompleted(
            billingResultFuture,
            new BillingResultConsumer(this, estWatch, productDetailsHandler, productDetails, eventListeners, 1),
            threadPool.getExecutorService()
        );
        return BillingResultHelper.OK;
    }

    // Catalogs
    //

    @Override
    @AnyThread
    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params, @NonNull ProductDetailsResponseListener listener) {
        // A closed client returns silently. Authentication throwables become a logged Left; a Left
        // is sent to the listener, and a Right starts the fetch. A failure in those handlers goes
        // to reportQueryGaveUp through the ProductDetailsConsumer.
        if(getBillingConnectionStateInternal().isClosed()) {
            return;
        }
        ConfigWithoutIntegration.Common common = getConfig().getCommon();
        StartStopWatch estWatch = common.isDebugEnabled() ? new StartStopWatch() : null;
        ProductDetailsConsumer productDetailsConsumer = new ProductDetailsConsumer(this, listener, 1);
        FutureUtils.ifCompleted(
            FutureUtils.recoverAsLeft(
                authenticateAsync(estWatch == null ? null : (authWatch) -> Logger.info("[%s] [QueryProductDetailsAsync] And authenticated successfully.", authWatch)),
                t -> productQueryFailureResult(params, (Throwable) t),
                threadPool.getExecutorService()
            ),
            either -> handleVirtualItemsEither(listener, params, common, estWatch, productDetailsConsumer, (Either) either),
            throwable -> reportQueryGaveUp(productDetailsConsumer, (Throwable) throwable),
            threadPool.getExecutorService()
        );
    }

    @Override
    @AnyThread
    public void queryPurchaseHistoryAsync(@NonNull QueryPurchaseHistoryParams params, @NonNull PurchaseHistoryResponseListener listener) {
        // params is not read; DispatchRunnable(listener, 7) is posted to the main thread.
        scheduleOnMainThread(new DispatchRunnable(listener, 7));
    }

    /**
     * A closed client returns without calling the listener. Otherwise the query joins a pending
     * one or starts a new one after authentication, and MultiArgConsumer delivers the result.
     */
    @Override
    @AnyThread
    public void queryPurchasesAsync(@NonNull QueryPurchasesParams params, @NonNull PurchasesResponseListener listener) {
        if(getBillingConnectionStateInternal().isClosed()) {
            return;
        }
        StartStopWatch estWatch = getConfig().getCommon().isDebugEnabled() ? new StartStopWatch() : null;
        FutureUtils.ifCompleted(
            FutureUtils.flatMapRight(
                authenticateAsync(estWatch == null ? null : authWatch -> Logger.info("[%s] [QueryPurchasesAsync] And authenticated successfully.", authWatch)),
                payload -> queryPurchasesOrJoin(params, estWatch, (AuthPayload) payload),
                threadPool.getExecutorService()),
            new MultiArgConsumer(2, this, estWatch, listener),
            threadPool.getExecutorService());
    }

    // Internal ::: Orders
    //

    @Override
    @AnyThread
    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener listener) {
        // params is not read; DispatchRunnable(listener, 8) is posted to the main thread.
        scheduleOnMainThread(new DispatchRunnable(listener, 8));
    }

    /**
     * A closed client returns without calling the listener. Otherwise consumption runs after
     * authentication, and PaymentFlowConsumer bound to the watch, listener and params handles the
     * result.
     */
    @Override
    @AnyThread
    public void consumeAsync(@NonNull ConsumeParams params, @NonNull ConsumeResponseListener listener) {
        if(getBillingConnectionStateInternal().isClosed()) {
            return;
        }
        StartStopWatch estWatch = getConfig().getCommon().isDebugEnabled() ? new StartStopWatch() : null;
        FutureUtils.ifCompleted(
            FutureUtils.flatMapRight(
                authenticateAsync(estWatch == null ? null : (authWatch) -> Logger.info("[%s] [ConsumePurchaseAsync] And authenticated successfully.", authWatch)),
                payload -> consumeAuthenticated(params, estWatch, (AuthPayload) payload),
                threadPool.getExecutorService()),
            new PaymentFlowConsumer(this, estWatch, listener, params, 2),
            threadPool.getExecutorService());
    }

    // Verification
    //

    @Override
    @AnyThread
    public void validateAsync(@NonNull ValidateParams params, @NonNull ValidateResponseListener listener) {
        // A closed client returns without calling the listener. Otherwise validation runs after
        // authentication, and MultiArgConsumer delivers the result.
        if(getBillingConnectionStateInternal().isClosed()) {
            return;
        }
        StartStopWatch estWatch = getConfig().getCommon().isDebugEnabled() ? new StartStopWatch() : null;
        FutureUtils.ifCompleted(
            FutureUtils.flatMapRight(
                authenticateAsync(estWatch == null ? null : authWatch -> Logger.info("[%s] [ValidatePurchaseAsync] And authenticated successfully.", authWatch)),
                payload -> validateInState(params, estWatch, (AuthPayload) payload),
                threadPool.getExecutorService()),
            new MultiArgConsumer(3, this, estWatch, listener),
            threadPool.getExecutorService());
    }

    /**
     * Reserved custom-parameter keys, each mapped to the name of the setter that provides it.
     */
    public static final class CustomParams {

        @NonNull
        static final String CUSTOM_USER_ID = "custom_user_id";

        @NonNull
        static final String CUSTOM_PAYLOAD = "custom_payload";

        @NonNull
        static final String CUSTOM_OBFUSCATED_ACCOUNT_ID = "custom_oaid";

        @NonNull
        static final String CUSTOM_OBFUSCATED_PROFILE_ID = "custom_opid";

        @NonNull
        static final String CUSTOM_EXTERNAL_TRANSACTION_ID = "custom_etid";

        @NonNull
        static final String CUSTOM_TRACKING_ID = "custom_tid";

        @NonNull
        static final String CUSTOM_ID = "custom_id";

        /**
         * Map.ofEntries builds an immutable map and throws at class initialization if two entries
         * share a key.
         */
        @NonNull
        public static final Map<String, String> RESERVED_KEY_SETTERS = Map.ofEntries(
            Map.entry(CUSTOM_USER_ID, "Config.Payments.withCustomUserId"),
            Map.entry(CUSTOM_PAYLOAD, "BillingFlowParams.Builder.setDeveloperPayload"),
            Map.entry(CUSTOM_OBFUSCATED_ACCOUNT_ID, "BillingFlowParams.Builder.setObfuscatedAccountId"),
            Map.entry(CUSTOM_OBFUSCATED_PROFILE_ID, "BillingFlowParams.Builder.setObfuscatedProfileId"),
            Map.entry(CUSTOM_EXTERNAL_TRANSACTION_ID, "BillingFlowParams.Builder.setExternalTransactionId"),
            Map.entry(CUSTOM_TRACKING_ID, "BillingFlowParams.Builder.setTrackingId"),
            Map.entry(CUSTOM_ID, "Config.Payments.withAttributionUserId")
        );
    }
}
