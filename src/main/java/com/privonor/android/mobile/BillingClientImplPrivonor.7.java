package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.privonor.android.payments.data.AccessToken;
import com.privonor.android.payments.ui.utils.NavigationEventManager;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

final class BillingClientImplPrivonor extends IBillingClientImpl {
    /**
     * Ranks invoices first by the priority of their event type, then by recency, so taking the
     * maximum prefers the strongest outcome and breaks ties by the most recent invoice. Every
     * invoice compared here must have a non-null event type, which selectDefinitiveInvoice filters
     * for before comparing.
     */
    @NonNull
    private static final Comparator<Server.OrderStatusInfo.Invoice> INVOICES_BY_OUTCOME_THEN_RECENCY = Comparator
            .comparing((Server.OrderStatusInfo.Invoice invoice) -> invoice.getEventType().priority())
            .thenComparing(BillingClientImplPrivonor.INVOICES_BY_RECENCY);

    @NonNull
    private final ThreadPool threadPool;

    /**
     * Volatile because the state is read from any thread (validation, delivery on the main thread)
     * and replaced in setBillingConnectionState. Readers take one snapshot into a local so that
     * the instanceof check and the cast see the same state.
     */
    @NonNull
    private volatile IBillingConnectionStatePrivonor connectionState = BillingConnectionStatePrivonor.Disconnected.getInstance();

    /**
     * A payment redirect target. "internal" marks the default app-scheme URI built from the
     * package name, as opposed to one supplied through configuration.
     */
    public static final class RedirectUrl {
        @NonNull
        private final Uri uri;
        private final boolean internal;

        private RedirectUrl(@NonNull Uri uri, boolean internal) {
            this.uri = uri;
            this.internal = internal;
        }

        @NonNull
        public static RedirectUrl forCustom(@NonNull Uri uri) {
            return new RedirectUrl(uri, false);
        }

        @NonNull
        public static RedirectUrl forInternal(@NonNull Uri uri) {
            return new RedirectUrl(uri, true);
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
     * Validation works only while authenticated. In any other state the future completes at once
     * with a wrong-state BillingResult, and no request is made. The payload argument is not read
     * here.
     */
    private CompletableFuture validateInState(
            @NonNull ValidateParams params, @Nullable StartStopWatch watch, @Nullable AuthPayload payload
    ) {
        // Reads the state once so a concurrent state change can't slip in between the type check
        // and the cast below.
        IBillingConnectionStatePrivonor connectionState = getBillingConnectionStateInternal();
        if (connectionState instanceof BillingConnectionStatePrivonor.IAuthenticated) {
            BillingConnectionStatePrivonor.IAuthenticated authenticated = (BillingConnectionStatePrivonor.IAuthenticated) connectionState;
            // A purchase token that can't be decoded fails straight away with that error's
            // BillingResult, and the order status is never queried.
            return (CompletableFuture) DecodedPurchaseTokenPrivonor.parse(params.getPurchaseToken())
                    .flatMapRight(decodedPurchaseToken -> Either.right(decodedPurchaseToken))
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

    private static void logVerboseMessage(String message) {
        Logger.verbose(message);
    }

    private static void notifyValidateFailure(ValidateResponseListener listener, BillingResult billingResult) {
        listener.onValidateResponse(billingResult, null);
    }

    private static void notifyValidateSuccess(ValidateResponseListener listener, String purchaseToken) {
        listener.onValidateResponse(BillingResultHelper.OK, purchaseToken);
    }

    private static void deliverValidateEither(Either either, ValidateResponseListener listener) {
        either.voidFold(
                billingResult -> notifyValidateFailure(listener, (BillingResult) billingResult),
                purchaseToken -> notifyValidateSuccess(listener, (String) purchaseToken)
        );
    }

    /**
     * Drops the result without notifying the listener if the connection has been closed by
     * delivery time, so a closed client never calls back.
     */
    private void deliverValidateWhenOpen(Either either, ValidateResponseListener listener) {
        getBillingConnectionStateInternal().ifNotClosed(() -> deliverValidateEither(either, listener));
    }

    /**
     * The watch is stopped before the hop to the main thread, so the logged total leaves out the
     * wait in the main-thread queue.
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

    private static void logOrderStatusVerbose(String message) {
        Logger.verbose(message);
    }

    /**
     * Logs the detailed order-status error but hands the caller only a generic message that
     * carries the purchase token.
     */
    private static Either failValidationEither(ValidateParams params, Error error) {
        Logger.errorD(error);
        return Either.left(Error.of(
                "Failed to validate a purchase (purchaseToken=%s)",
                params.getPurchaseToken()
        ).toBillingResult());
    }

    /**
     * Only PAID and DONE count as a valid purchase. Any other status, or no status at all, fails
     * validation.
     */
    private static boolean isPaidOrDone(StoreApi.OrderStatus status) {
        return status == StoreApi.OrderStatus.PAID || status == StoreApi.OrderStatus.DONE;
    }

    /**
     * An empty status (no Maybe value) is treated like an unpaid order and yields result code 8
     * with the SKU and original order ID.
     */
    private static Either validateOrderPurchase(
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
        // A failed status request becomes a generic validation failure. A successful one is then
        // checked for a paid or done status.
        return (Either) orderStatusEither.fold(orderError -> failValidationEither(params, (Error) orderError), orderStatus -> validateOrderPurchase(params, decodedPurchaseToken, originalOrderId, (Maybe) orderStatus));
    }

    private CompletableFuture queryOrderStatusWithWatch(
            StartStopWatch watch,
            BillingConnectionStatePrivonor.IAuthenticated authState,
            ValidateParams params,
            DecodedPurchaseTokenPrivonor decodedPurchaseToken,
            Long originalOrderId
    ) {
        // A second watch times only the order-status request, and only when the caller asked for
        // overall timing.
        StartStopWatch swApi = watch != null ? new StartStopWatch() : null;
        CompletableFuture orderStatusFuture = authState.getStoreManager().queryOrderStatusAsync(originalOrderId, threadPool.getExecutorService());
        return FutureUtils.map(
                orderStatusFuture, 
                orderStatusEither -> handleOrderStatusEither(swApi, params, decodedPurchaseToken, originalOrderId, (Either) orderStatusEither), 
                threadPool.getExecutorService()
        );
    }

    @AnyThread
    @NonNull
    private CompletableFuture<Either<BillingResult, String>> validateByOrderStatusAsync(
            @NonNull ValidateParams params,
            @NonNull DecodedPurchaseTokenPrivonor decodedPurchaseToken,
            @NonNull BillingConnectionStatePrivonor.IAuthenticated authState,
            @Nullable StartStopWatch watch
    ) {
        // Validation needs the original order ID encoded in the token. Without it the future fails
        // at once and no status request is sent.
        return (CompletableFuture) Either.ofOptional(decodedPurchaseToken.getOriginalOrderId(), () -> buildMissingOrderIdError(params))
                .fold(
                        BillingClientImplPrivonor::toFailedFuture,
                        originalOrderId -> queryOrderStatusWithWatch(watch, authState, params, decodedPurchaseToken, originalOrderId)
                );
    }

    public static Either finishAuthentication(Consumer consumer, StartStopWatch startStopWatch, Either either) {
        return completeAuthentication(consumer, startStopWatch, either);
    }

    public static void handleAuthenticationResult(BillingClientImplPrivonor billingClientImplPrivonor, Either either) {
        billingClientImplPrivonor.handleAuthenticationEither(either);
    }

    public static void deliverAuthenticationTokenResult(Either either, IAuthenticationTokenCallback callback) {
        deliverAuthenticationToken(either, callback);
    }

    public static Optional findOrderOption(ConfigWithoutIntegration.Common common) {
        return orderOptionOf(common);
    }

    public static void deliverPurchasesList(PurchasesResponseListener purchasesResponseListener, List list) {
        deliverPurchases(purchasesResponseListener, list);
    }

    /**
     * Builds the custom parameters for a payment in a fixed order. Each optional value is added
     * only if it is non-empty. The raw customParameters from BillingFlowParams go in last, so on a
     * key clash they overwrite any built-in entry such as "user_id" or "custom_tid". The
     * LinkedHashMap keeps insertion order; overwriting an existing key leaves it in its first
     * position.
     */
    @NonNull
    public static Map<@NonNull String, @NonNull String> makeCustomParameters(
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

    @NonNull
    public static RedirectUrl makePaymentRedirectUrl(
            @NonNull Context context,
            @NonNull ConfigWithoutIntegration.Payments paymentsConfig
    ) {
        // For package "com.example.game" the default host is "xpayment.com.example.game".
        String defaultHost = "xpayment." + context.getPackageName();
        Uri redirectUri = Maybe.ofNullable(paymentsConfig.getRedirectUri()).<Uri>orElseGet(() -> defaultRedirectUri(defaultHost));

        // A URI counts as internal only if it has the "app" scheme and exactly the default host. A
        // configured URI that matches both is treated as internal too; anything else, including an
        // "app" URI with another host, is custom.
        if ("app".equals(redirectUri.getScheme()) && defaultHost.equals(redirectUri.getHost())) {
            return RedirectUrl.forInternal(redirectUri);
        }

        return RedirectUrl.forCustom(redirectUri);
    }

    @NonNull
    private static PrivonorApiAnalytics makeStoreAnalytics(@NonNull ConfigWithoutIntegration.Analytics analytics) {
        // A missing game engine or engine version is sent as an empty string rather than left out.
        return PrivonorApiAnalytics
                .of("mobile")
                .withSdkVersion("3.0.62")
                .withGameEngine(Optional.ofNullable(analytics.getGameEngine()).orElse(""))
                .withGameEngineVersion(Optional.ofNullable(analytics.getGameEngineVersion()).orElse(""));
    }

    /**
     * An exact type match always wins. Only an "inapp" request may also accept "bundle" or
     * "virtual_currency" items, and each only when its own support flag is set; other requested
     * types never widen.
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
        return billingClientImplPrivonor.consumeInState(consumeParams, startStopWatch, authPayload);
    }

    public static void deliverProductDetailsResult(Either either, ProductDetailsResponseListener productDetailsResponseListener) {
        dispatchProductDetailsResult(either, productDetailsResponseListener);
    }

    public static Either resolveExhaustedFailure(AsyncRetryScheduler.Failure failure, AsyncRetryScheduler.Failure.Terminated terminated) {
        return resolveTerminatedFailure(failure, terminated);
    }

    public static BillingResult fetchInvoiceStatusFallback(AccessToken accessToken, Long long1, Supplier supplier) {
        return exhaustedInvoiceResult(accessToken, long1, supplier);
    }

    public static CompletableFuture authenticateWithPayload(BillingClientImplPrivonor billingClientImplPrivonor, AuthPayload authPayload) {
        return billingClientImplPrivonor.authenticateForPayload(authPayload);
    }

    public static void reportProductDetailsError(ProductDetailsResponseListener productDetailsResponseListener) {
        deliverProductDetailsUnavailable(productDetailsResponseListener);
    }

    public static NavigationEventManager.IEventListener registerLoadedListener(BillingClientImplPrivonor billingClientImplPrivonor, ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener iLoadedListener) {
        return billingClientImplPrivonor.wrapLoadedListener(iLoadedListener);
    }

    public static String getUiOptionName(StoreApi.PaymentOptions.Ui ui) {
        return describePaymentUi(ui);
    }

    public static void logOrderStatusMessage(String message) {
        logOrderStatusVerbose(message);
    }

    public static void completeConnectionFuture(BillingClientImplPrivonor billingClientImplPrivonor, CompletableFuture completableFuture) {
        billingClientImplPrivonor.handleConnectionFuture(completableFuture);
    }

    public static void handleProductDetailsMap(BillingClientImplPrivonor billingClientImplPrivonor, StartStopWatch startStopWatch, QueryProductDetailsParams productDetailsParams,
            ConfigWithoutIntegration.Common config, ProductDetailsResponseListener productDetailsResponseListener, Map map) {
        billingClientImplPrivonor.processFetchedProducts(startStopWatch, productDetailsParams, config, productDetailsResponseListener, map);
    }

    public static Either mapConnectionVoid(BillingClientImplPrivonor billingClientImplPrivonor, Void nothing) {
        return billingClientImplPrivonor.onConnectionEstablished(nothing);
    }

    public static void notifyConnectionResult(BillingClientImplPrivonor billingClientImplPrivonor, BillingClientStateListener billingClientStateListener, BillingResult billingResult) {
        billingClientImplPrivonor.deliverConnectionResult(billingClientStateListener, billingResult);
    }

    public static void runBillingFlowLaunch(BillingClientImplPrivonor billingClientImplPrivonor, Either either, Supplier supplier,
            ConfigWithoutIntegration.Payments.EventListeners eventListeners) {
        billingClientImplPrivonor.handleBillingFlowEither(either, supplier, eventListeners);
    }

    public static void reportLaunchError(String string, Optional optional, Consumer consumer, Error error) {
        handleLaunchError(string, optional, consumer, error);
    }

    public static void logValidateMessage(String message) {
        logValidateVerbose(message);
    }

    public static void deliverPurchasesResult(BillingClientImplPrivonor billingClientImplPrivonor, StartStopWatch startStopWatch, PurchasesResponseListener purchasesResponseListener,
            Either either) {
        billingClientImplPrivonor.completePurchasesQuery(startStopWatch, purchasesResponseListener, either);
    }

    public static void deliverProductDetailsFailure(BillingClientImplPrivonor billingClientImplPrivonor, ProductDetailsResponseListener productDetailsResponseListener,
            BillingResult billingResult) {
        billingClientImplPrivonor.deliverProductDetailsFailureWhenOpen(productDetailsResponseListener, billingResult);
    }

    public static void logLaunchMessage(String message) {
        logLaunchVerbose(message);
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
        // Logs "n/a" when there is no expected order ID.
        Logger.debug("Requesting invoice status (expected_invoice_id=%s)..", Optional.ofNullable(orderId).map(String::valueOf).orElse("n/a"));

        // With no retry policy given, the default retry profile is used.
        AsyncRetryScheduler.RetryPolicy policy = retryPolicy == null ? AsyncRetryScheduler.RetryPolicy.fromProfile(RetryProfile.getDefault()) : retryPolicy;

        // Holds the invoices seen by the latest poll attempt, so that after retries run out the
        // best definitive invoice can still be picked. Starts empty, which means "nothing seen".
        AtomicReference<List<Server.OrderStatusInfo.Invoice>> invoices = new AtomicReference<>(Collections.emptyList());

        return FutureUtils.map(
                AsyncRetryScheduler.run(
                        policy.withOnExhausted(() -> exhaustedInvoiceResult(accessToken, orderId, fallbackResultProvider)),
                        canceller,
                        () -> pollInvoiceStatusAttempt(accessToken, orderId, enableNonDefinitiveResultError, threadPool, invoices)
                ),
                failure -> resolveInvoiceStatusFailure(accessToken, orderId, invoices, failure),
                threadPool.getExecutorService()
        );
    }

    @NonNull
    private static CompletableFuture<Either<BillingResult, List<Purchase>>> queryOrderStatusAsync(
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
        Supplier<BillingResult> fallbackResultProvider = () -> Error.of(
                "Couldn't confirm the order status (order_id=%d sku=%s)",
                orderInfo.orderId,
                orderInfo.skuNe
        ).toBillingResult();
        // Runs the invoice poll, then turns a found invoice into a purchase. The result is a list
        // with zero or one purchase. Polling failures pass through unchanged as the Left
        // BillingResult.
        return FutureUtils.map(
                FutureUtils.flatMap(
                        queryInvoiceStatusAsync(orderInfo.accessToken, orderId, enableNonDefinitiveResultError, retryPolicy, canceller,
                                fallbackResultProvider, threadPool),
                        invoiceEither -> invoiceEither.fold(
                                FutureUtils::completedAsLeft,
                                invoice -> PrivonorPurchaseManager.resolvePurchaseAsync(orderInfo, invoice, bundleContentResolver, resolveBundleContents, threadPool)
                        ),
                        threadPool.getExecutorService()
                ),
                purchaseEither -> purchaseEither.map(Maybe::toList),
                threadPool.getExecutorService()
        );
    }

    public static void handleProductDetailsException(Consumer consumer, Set set, Throwable throwable) {
        reportProductFetchFailure(consumer, set, throwable);
    }

    public static CompletableFuture validateWithAuthentication(BillingClientImplPrivonor billingClientImplPrivonor, ValidateParams validateParams, StartStopWatch startStopWatch,
            AuthPayload authPayload) {
        return billingClientImplPrivonor.validateInState(validateParams, startStopWatch, authPayload);
    }

    public static Either authenticateWithManager(Config.Integration.Privonor.Authentication authentication, AuthPayload authPayload, @NonNull PrivonorEventManager eventManager) {
        return buildAuthenticatedEither(authentication, authPayload, eventManager);
    }

    public static void failProductDetailsQuery(BillingClientImplPrivonor billingClientImplPrivonor, ProductDetailsResponseListener productDetailsResponseListener, Error error) {
        billingClientImplPrivonor.handleProductDetailsQueryError(productDetailsResponseListener, error);
    }

    public static Uri buildPaymentRedirectUri(String defaultHost) {
        return defaultRedirectUri(defaultHost);
    }

    @NonNull
    private static CompletableFuture<Either<BillingResult, Maybe<ProductDetails.BundleDetails>>> resolveBundleContentsAsync(
            @NonNull PrivonorStoreManager storeManager,
            @NonNull ConfigWithoutIntegration.Common config,
            @NonNull NonEmptyString bundleSku,
            @NonNull ThreadPool threadPool
    ) {
        // Fetches just the one bundle SKU. A missing map entry, a fetch error or an absent item
        // all give an empty Maybe rather than a failure; only a failure of the whole fetch comes
        // back as Left.
        return FutureUtils.map(
                fetchVirtualItemsBySkusAsync(
                        storeManager,
                        config,
                        Collections.singleton(bundleSku.getString()),
                        threadPool,
                        null
                ),
                fetchedVirtualItemsBySkusEither -> fetchedVirtualItemsBySkusEither.map(
                        fetchedVirtualItemBySkuMap -> Maybe.ofNullable(fetchedVirtualItemBySkuMap.get(bundleSku.getString()))
                                .flatMap(Maybe::fromEither)
                                .flatMap(Function.identity())
                                .map(ProductDetails.BundleDetails::of)
                ),
                threadPool.getExecutorService()
        );
    }

    @NonNull
    private static Either<BillingResult, Server.OrderStatusInfo.Invoice> resolveExhaustedAgainstOrder(
            @NonNull AsyncRetryScheduler.Failure failure,
            @NonNull AccessToken accessToken,
            @Nullable Long orderId,
            @NonNull List<Server.OrderStatusInfo.Invoice> lastKnownInvoices
    ) {
        // A definitive invoice can be recovered only when an order ID was given and at least one
        // invoice was seen. Only exhaustion tries that recovery: terminated failures are resolved
        // separately, and cancel or bailout always fail. When no invoice has an event type, the
        // failure's own BillingResult is returned.
        return orderId != null && !lastKnownInvoices.isEmpty()
            ? (Either) failure.fold(
                terminated -> resolveTerminatedFailure(failure, terminated),
                exhausted -> selectDefinitiveInvoice(lastKnownInvoices)
                        .map(Either::right)
                        .orElseGet(() -> Either.left(failure.toBillingResult())),
                canceled -> Either.left(failure.toBillingResult()),
                bailout -> Either.left(failure.toBillingResult())
            )
            : Either.left(failure.toBillingResult());
    }

    @AnyThread
    @NonNull
    private static Either<BillingResult, Maybe<ProductDetails>> resolveProduct(
            @NonNull QueryProductDetailsParams.Product product,
            @NonNull Map<String, Either<Error, Maybe<FetchedVirtualItem>>> fetchedVirtualItemBySkuMap,
            boolean ignoreUnavailable,
            boolean hasBundleAsInAppSupport,
            boolean hasVirtualCurrencyAsInAppSupport,
            @NonNull Function<FetchedVirtualItem, Either<BillingResult, ProductDetails>> productDetailsFactory
    ) {
        // A SKU missing from the fetched map is a hard error, and ignoreUnavailable does not apply
        // to it. An item that was fetched as absent, or whose type doesn't match, goes through the
        // unavailable-product path, which ignoreUnavailable can soften.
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
                                        ? productDetailsFactory.apply(fetchedVirtualItem).map(Maybe::of)
                                        : resolveUnavailableProduct(product, Maybe.of("product type mismatch"), ignoreUnavailable),
                                () -> resolveUnavailableProduct(product, Maybe.none(), ignoreUnavailable)
                        )
                ),
                () -> Either.left(Error.of("No virtual item was fetched for SKU '%s'", product.getProductId()).toBillingResult())
        );
    }

    @AnyThread
    @NonNull
    private static Either<BillingResult, Maybe<ProductDetails>> resolveUnavailableProduct(
            @NonNull QueryProductDetailsParams.Product product,
            @NonNull Maybe<String> maybeReason,
            boolean ignoreUnavailable
    ) {
        String reason = maybeReason.fold(
                r -> "SKU '" + product.getProductId() + "' doesn't satisfy the query for the product detail data (reason=" + r + ")",
                () -> "SKU '" + product.getProductId() + "' wasn't found in Pay Station's products"
        );
        
        // When unavailable products are ignored, this logs a warning and yields an empty result,
        // so that one product is simply left out instead of failing the whole query.
        if (ignoreUnavailable) {
            Logger.warn(reason);
            return Either.right(Maybe.none());
        }

        // Otherwise this fails with result code 4 and the reason text.
        return Either.left(Error.of(reason).toBillingResult(4));
    }

    public static BillingResult checkInvoiceStatus(AccessToken accessToken) {
        return invoiceStatusResultFor(accessToken);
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
        billingClientImplPrivonor.queryProductDetailsInState(params, config, watch, listener, consumer, authPayload);
    }

    public static Optional findDomainOverride(ConfigWithoutIntegration.Payments.DomainOverrideConfig overrideConfig) {
        return domainOverrideOf(overrideConfig);
    }

    public static Optional findLoadedListener(ConfigWithoutIntegration.Payments.EventListeners eventListeners) {
        return loadedListenerOf(eventListeners);
    }

    public static void deliverProductDetailsEither(
            BillingClientImplPrivonor billingClientImplPrivonor, 
            Either either, 
            ProductDetailsResponseListener productDetailsResponseListener
    ) {
        billingClientImplPrivonor.dispatchProductDetailsWhenOpen(either, productDetailsResponseListener);
    }
    
    @NonNull
    private static Optional<Server.OrderStatusInfo.Invoice> selectDefinitiveInvoice(@NonNull List<@NonNull Server.OrderStatusInfo.Invoice> invoices) {
        // Invoices with no event type can't be ranked and are left out. An empty list, or one with
        // no ranked invoice, gives an empty Optional.
        return invoices.stream()
                .filter(invoice -> invoice.getEventType() != null)
                .max(INVOICES_BY_OUTCOME_THEN_RECENCY);
    }

    @AnyThread
    private void setBillingConnectionState(@NonNull IBillingConnectionStatePrivonor state) {
        connectionState = state;
    }

    public static Either retryInvoiceStatusQuery(AccessToken accessToken, Long long1, AtomicReference atomicReference, AsyncRetryScheduler.Failure failure) {
        return resolveInvoiceStatusFailure(accessToken, long1, atomicReference, failure);
    }

    public static CompletableFuture authenticateConnected(
            BillingClientImplPrivonor billingClientImplPrivonor,
            Config.Integration.Privonor.Authentication auth,
            BillingConnectionStatePrivonor.Connected connected
    ) {
        return billingClientImplPrivonor.authenticateFromConnectedState(auth, connected);
    }

    public static Error createMissingOrderIdError(ValidateParams params) {
        return buildMissingOrderIdError(params);
    }

    public static void notifyProductDetailsResult(ProductDetailsResponseListener listener, BillingResult result) {
        respondProductDetailsFailure(listener, result);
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
        billingClientImplPrivonor.continueBillingFlow(either, completableFuture, activity, flag, tokenParams, payments,
                eventListeners, baseConsumer, productId, common, canceller);
    }

    public static void stopAuthenticationWatch(StartStopWatch startStopWatch) {
        finishAuthenticationWatch(startStopWatch);
    }

    public static void logConsumeMessage(String message) {
        logConsumeVerbose(message);
    }

    public static void stopConsumeWatch(StartStopWatch startStopWatch) {
        finishConsumeWatch(startStopWatch);
    }

    public static void deliverConsumeResult(BillingClientImplPrivonor billingClientImplPrivonor,
            Either either,
            ConsumeResponseListener consumeResponseListener,
            ConsumeParams consumeParams
    ) {
        billingClientImplPrivonor.deliverConsumeEither(either, consumeResponseListener, consumeParams);
    }

    public static CompletableFuture authenticateWithConsumer(
            BillingClientImplPrivonor billingClientImplPrivonor,
            Consumer consumer,
            Config.Integration.Privonor.Authentication authentication,
            BillingConnectionStatePrivonor.IAuthenticated authenticated
    ) {
        return billingClientImplPrivonor.authenticateFromAuthenticatedState(consumer, authentication, authenticated);
    }

    public static void completeFutureWithEither(CompletableFuture completableFuture, Either either) {
        completeConnectionFutureWith(completableFuture, either);
    }

    public static void notifyProductDetailsError(ProductDetailsResponseListener productDetailsResponseListener, BillingResult billingResult) {
        deliverProductDetailsError(productDetailsResponseListener, billingResult);
    }

    public static CompletableFuture failValidationFuture(Error error) {
        return toFailedFuture(error);
    }

    public static BillingResult mapAuthenticationResult(BillingClientImplPrivonor billingClientImplPrivonor, BillingResult billingResult) {
        return billingClientImplPrivonor.adjustAuthenticationResult(billingResult);
    }
}
