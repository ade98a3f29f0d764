package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

final class BillingClientImplPrivonor extends IBillingClientImpl {

    @NonNull
    private final ThreadPool threadPool;

    @NonNull
    private volatile IBillingConnectionStatePrivonor connectionState = BillingConnectionStatePrivonor.Disconnected.getInstance();

    // Static entry points used by the callback classes of this client.

    public static void accessRespondToBillingConfigRequest(BillingConfigResponseListener listener) {
        respondToBillingConfigRequest(listener);
    }

    public static void accessOnQueryProductDetailsMessage(String s) {
        onQueryProductDetailsMessage(s);
    }

    public static Either accessResolveExhaustedFailure(AsyncRetryScheduler.Failure failure) {
        return resolveExhaustedFailure(failure);
    }

    public static Error accessCreateValidationError() {
        return createValidationError();
    }

    public static void accessOnTokenBillingFlowCompleted(BillingClientImplPrivonor client, Either either, Supplier supplier,
            ConfigWithoutIntegration.Payments.EventListeners listeners) {
        client.onTokenBillingFlowCompleted(either, supplier, listeners);
    }

    public static AsyncRetryScheduler.Canceller accessToRetryCanceller(BillingFlowCanceller canceller,
            BillingFlowCanceller canceller1) {
        return toRetryCanceller(canceller, canceller1);
    }

    public static void accessOnCreateOrderFailure(OrderErrorMapper mapper, CompletableFuture future, Throwable e) {
        onCreateOrderFailure(mapper, future, e);
    }

    public static void accessNotifyProductDetailsError(ProductDetailsResponseListener listener, Error e) {
        notifyProductDetailsError(listener, e);
    }

    public static void accessOnAuthenticationTokenMessage(String s) {
        onAuthenticationTokenMessage(s);
    }

    public static void accessOnBillingFlowAuthenticated(StartStopWatch watch) {
        onBillingFlowAuthenticated(watch);
    }

    public static Optional accessResolveLocale(LocaleInfo info) {
        return resolveLocale(info);
    }

    public static void accessFailTokenBillingFlow(Error e, CompletableFuture future) {
        failTokenBillingFlow(future, e);
    }

    public static void accessOnStartConnectionMessage(String s) {
        onStartConnectionMessage(s);
    }

    public static Either accessToBillingFlowResult(OrderInfo info, long l) {
        return toBillingFlowResult(info, l);
    }

    public static void accessOnQueryPurchasesMessage(String s) {
        onQueryPurchasesMessage(s);
    }

    public static void accessOnProductOrderCreated(BillingClientImplPrivonor client, CompletableFuture future,
            ConfigWithoutIntegration.Payments.EventListeners listeners, String s, FutureCompletingConsumer errorConsumer,
            Activity activity, boolean z, ConfigWithoutIntegration.Payments payments,
            ConfigWithoutIntegration.Common common, AsyncRetryScheduler.Canceller canceller, ProductDetails details,
            Either either) {
        client.onProductOrderCreated(future, listeners, s, errorConsumer, activity, z, payments, common, canceller,
                details, either);
    }

    public static StoreApi.BrowserType accessDefaultBrowserType() {
        return defaultBrowserType();
    }

    public static void accessOnTokenBillingResult(BillingClientImplPrivonor client, Supplier supplier,
            ConfigWithoutIntegration.Payments.EventListeners listeners, BillingResult result) {
        client.onTokenBillingResult(supplier, listeners, result);
    }

    public static void accessFailProductBillingFlow(Error e, CompletableFuture future) {
        failProductBillingFlow(future, e);
    }

    public static Optional accessWrapCreateOrderError(Error e) {
        return wrapCreateOrderError(e);
    }

    @FunctionalInterface
    public interface AuthenticationCall {

        @AnyThread
        @NonNull
        CompletableFuture<Either<BillingResult, AuthPayload>> authenticate(
            @NonNull IAuthentication authentication,
            @NonNull Context context,
            @NonNull ThreadPool threadPool,
            @NonNull JWTCache jwtCache
        );
    }

    public static final class WrongConnectionState {

        @NonNull
        final IBillingConnectionState connectionState;

        public WrongConnectionState(@NonNull IBillingConnectionState connectionState) {
            this.connectionState = connectionState;
        }
    }

    // Authorization / Initialization
    //

    @Override
    @AnyThread
    public void startConnection(@NonNull BillingClientStateListener listener) {
        ConfigWithoutIntegration.Common config2 = getConfig().getCommon();
        // Start measuring how long it takes to establish a connection (optional)
        StartStopWatch estWatch = config2.isDebugEnabled() ? new StartStopWatch() : null;
        CompletableFuture<Optional<?>> future = new CompletableFuture<>();
        // The listener callback is attached before the connection task is scheduled, so a task
        // that finishes at once still reaches the listener through the same executor.
        FutureUtils.ifCompleted(
            future,
            new ConnectionResultConsumer(this, listener, estWatch, config2, 3),
            threadPool.getExecutorService()
        );
        // The disconnected check and the switch to Connecting share one lock, so two concurrent
        // calls cannot both start a ConnectionTask; the loser gets a WrongConnectionState carrying
        // the state seen at that moment.
        synchronized(this) {
            if(getBillingConnectionStateInternal().isDisconnected()) {
                Logger.verbose("Client has started the initialization process (version: %s)", "3.0.62");
                setBillingConnectionState(BillingConnectionStatePrivonor.Connecting.getInstance());
                CompletableFuture.runAsync(
                    new ConnectionTask(this, future, 9),
                    threadPool.getExecutorService()
                );
            } else {
                // A start request in any state other than Disconnected is answered through the
                // same future and consumer as a real attempt, so the listener is always called
                // exactly once per call.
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
        ExecutorService executorService;
        // Shutting down the managers and switching to Closed happen under the lock, so
        // startConnection cannot move the state to Connecting between the check and the switch.
        synchronized(this) {
            IBillingConnectionStatePrivonor connectionState = getBillingConnectionStateInternal();
            // Closed and Disconnected states own no managers or cache, so only the states in
            // between need their resources released.
            if(!connectionState.isClosed() && !connectionState.isDisconnected()) {
                if(connectionState instanceof BillingConnectionStatePrivonor.IAuthenticated) {
                    BillingConnectionStatePrivonor.IAuthenticated state = (BillingConnectionStatePrivonor.IAuthenticated)connectionState;
                    state.getEventManager().ifPresent(EventManager::shutdown);
                    Logger.debug("Shutdown the event manager..");
                    state.getStoreManager().shutdown();
                    Logger.debug("Shutdown the store manager..");
                }
                // The JWT cache belongs to every connected state, not only authenticated ones, so
                // it is released separately from the event and store managers.
                if(connectionState.isConnected()) {
                    ((BillingConnectionStatePrivonor.IConnected)connectionState).getJWTCache().shutdown();
                }
                setBillingConnectionState(BillingConnectionStatePrivonor.Closed.getInstance());
                Logger.debug("Switched to '" + getBillingConnectionStateInternal() + "'");
            }
            // The executor is read under the lock but shut down outside it, so tasks blocked on
            // this monitor can still be interrupted rather than holding up the caller.
            executorService = threadPool.getExecutorService();
        }
        // The pool is shut down even when the client was already Closed or Disconnected; later
        // async work submitted to it will be rejected.
        executorService.shutdownNow();
    }

    @Override
    @AnyThread
    @NonNull
    public BillingResult isFeatureSupported(@NonNull @BillingClient.FeatureType String feature) {
        BillingResult billingResult;
        // Each supported feature name maps to a fixed result; anything not listed falls through to
        // UNKNOWN_FEATURE, including null-free but misspelled names.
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
        scheduleOnMainThread(new ListenerResponseTask(listener, 5));
    }

    @Override
    @AnyThread
    public void getAuthenticationToken(@NonNull IAuthenticationTokenCallback callback) {
        // After endConnection the call returns without ever invoking the callback, since the
        // executor that would deliver it is gone.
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
            new AuthenticationTokenConsumer(5, this, callback),
            threadPool.getExecutorService()
        );
    }

    @Override
    @NonNull
    @UiThread
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowTokenParams params) {
        // A closed client answers synchronously; every later failure in this flow is reported
        // through the event listeners, not this return value.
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
        Supplier<String> tokenSupplier = () -> token;
        @Nullable BillingFlowCanceller billingFlowCanceller = params.getCanceller();
        // A canceller that is already cancelled short-circuits before any authentication request
        // is made.
        if(billingFlowCanceller != null && billingFlowCanceller.isCancelled()) {
            return cancelledTokenFlowError(token).toBillingResult(1);
        }
        // The billing canceller is adapted to the retry scheduler's interface so retries stop as
        // soon as the caller cancels; a null canceller means retries are never cancelled this way.
        final @Nullable AsyncRetryScheduler.Canceller canceller = Optional.ofNullable(billingFlowCanceller)
            .map((billingFlowCancellerNotNull) -> (AsyncRetryScheduler.Canceller)() -> billingFlowCancellerNotNull.isCancelled())
            .orElse(null);
        CompletableFuture<Either<Error, OrderInfo>> createOrderFuture = new CompletableFuture<>();
        FutureCompletingConsumer createOrderPreScheduleTask = new FutureCompletingConsumer(createOrderFuture, 4);
        // Authentication errors are turned into a Left by TokenAuthErrorMapper, so
        // BillingFlowConsumer always receives a value and must complete createOrderFuture on both
        // paths.
        FutureUtils.ifCompleted(
            FutureUtils.recoverAsLeft(
                authenticateAsync(estWatch == null ? null : authWatch -> Logger.info("[%s] [LaunchBillingFlow] And authenticated successfully.", authWatch)),
                new TokenAuthErrorMapper(token, 0),
                threadPool.getExecutorService()),
            new BillingFlowConsumer(this, createOrderFuture, activity, sandboxEnabled, params, payments, eventListeners, createOrderPreScheduleTask, token, common, canceller),
            threadPool.getExecutorService()
        );
        FutureUtils.ifCompleted(
            createOrderFuture,
            new PaymentFlowConsumer(this, estWatch, tokenSupplier, eventListeners, 1),
            threadPool.getExecutorService()
        );
        // OK only means the flow was started; the real outcome arrives later through
        // PaymentFlowConsumer.
        return BillingResultHelper.OK;
    }

    @NonNull
    private static BillingResult withSkuContext(@NonNull BillingResult br, @NonNull String sku) {
        String marker = "sku=" + sku;
        if(br.getDebugMessage().contains(marker)) {
            return br;
        }
        return br.withDebugMessage(br.getDebugMessage() + " (" + marker + ")");
    }

    @Override
    @NonNull
    @UiThread
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        if(getBillingConnectionStateInternal().isClosed()) {
            return BillingResultHelper.SERVICE_DISCONNECTED;
        }
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = params.productDetailsParamsList;// Resolve params
        // Only single-item purchases are supported: an empty list and a list of two or more are
        // rejected before any network work.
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
        // A raw virtual currency item cannot be bought directly; callers must pass a currency
        // package product instead.
        if("virtual_currency".equals(productDetails.getProductType())) {
            Logger.warn(
                "[LaunchBillingFlow] Rejecting a direct virtual currency purchase (sku=%s); use virtual currency package (a currency bundle) instead.",
                productDetails.getProductId()
            );
            return BillingResultHelper.VIRTUAL_CURRENCY_NOT_PURCHASABLE;
        }
        // The price fields are only read when debug logging is enabled, and missing one-time offer
        // details print as "n/a" rather than failing.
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
        Supplier<ProductDetails> productDetailsHandler = () -> productDetails;
        @Nullable BillingFlowCanceller billingFlowCanceller = params.getCanceller();
        // As in the token flow, a canceller already cancelled returns at once without
        // authenticating.
        if(billingFlowCanceller != null && billingFlowCanceller.isCancelled()) {
            return cancelledProductFlowError(productDetails).toBillingResult(1);
        }
        final @Nullable AsyncRetryScheduler.Canceller canceller = Optional.ofNullable(billingFlowCanceller)
            .map((billingFlowCancellerNotNull) -> toRetryCanceller(billingFlowCanceller, billingFlowCancellerNotNull))
            .orElse(null);
        // A fresh tracking id per launch ties the order, its event listener notifications and the
        // later result together.
        String trackingId = UUID.randomUUID().toString();// Generate TID
        ConfigWithoutIntegration.Payments.EventListeners eventListeners = payments.getEventListeners();
        CompletableFuture<BillingResult> billingResultFuture = new CompletableFuture<>();
        FutureCompletingConsumer billingResultFutureDelegate = new FutureCompletingConsumer(billingResultFuture, 2);
        // Authentication and order creation run as one chain: a Left from authentication skips
        // startProductBillingFlow, and any exception in either step is mapped by OrderErrorMapper
        // into a Left tied to this product.
        FutureUtils.ifCompleted(
            FutureUtils.recoverAsLeft(
                FutureUtils.flatMapRight(
                    authenticateAsync(estWatch == null ? null : BillingClientImplPrivonor::onBillingFlowAuthenticated),
                    authPayload -> startProductBillingFlow(activity, payments, productDetailsParamsList, params,
                        common, trackingId, estWatch, canceller, authPayload),
                    threadPool.getExecutorService()),
                new OrderErrorMapper(productDetails, 0),
                threadPool.getExecutorService()),
            new BillingFlowConsumer(this, billingResultFuture, eventListeners, trackingId, billingResultFutureDelegate, activity, sandboxEnabled, payments, common, canceller, productDetails),
            threadPool.getExecutorService()
        );
        // billingResultFuture is completed by BillingFlowConsumer through its delegate, so this
        // consumer fires once whatever path the order took.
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
        // A closed client drops the query silently; the listener is never called.
        if(getBillingConnectionStateInternal().isClosed()) {
            return;
        }
        ConfigWithoutIntegration.Common common = getConfig().getCommon();
        StartStopWatch estWatch = common.isDebugEnabled() ? new StartStopWatch() : null;
        ProductDetailsConsumer productDetailsConsumer = new ProductDetailsConsumer(this, listener, 1);
        FutureUtils.ifCompleted(
            FutureUtils.recoverAsLeft(
                authenticateAsync(estWatch == null ? null : (authWatch) -> Logger.info("[%s] [QueryProductDetailsAsync] And authenticated successfully.", authWatch)),
                new ProductQueryErrorMapper(params, 8),
                threadPool.getExecutorService()
            ),
            new PurchaseFlowConsumer3(this, listener, params, common, estWatch, productDetailsConsumer),
            new FailureForwarder(productDetailsConsumer, 2),
            threadPool.getExecutorService()
        );
    }

    @Override
    @AnyThread
    public void queryPurchaseHistoryAsync(@NonNull QueryPurchaseHistoryParams params, @NonNull PurchaseHistoryResponseListener listener) {
        // Purchase history is not queried remotely; the listener only receives a fixed response
        // scheduled on the main thread.
        scheduleOnMainThread(new ListenerResponseTask(listener, 7));
    }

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
                new AuthenticatedRequestFunction(3, this, params, estWatch),
                threadPool.getExecutorService()),
            new MultiArgConsumer(2, this, estWatch, listener),
            threadPool.getExecutorService());
    }

    // Internal ::: Orders
    //

    @Override
    @AnyThread
    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener listener) {
        // Acknowledgement is answered with a fixed response on the main thread, without a network
        // request.
        scheduleOnMainThread(new ListenerResponseTask(listener, 8));
    }

    @Override
    @AnyThread
    public void consumeAsync(@NonNull ConsumeParams params, @NonNull ConsumeResponseListener listener) {
        if(getBillingConnectionStateInternal().isClosed()) {
            return;
        }
        StartStopWatch estWatch = getConfig().getCommon().isDebugEnabled() ? new StartStopWatch() : null;
        // The consume request only runs once authentication yields a Right; a Left passes straight
        // through to the consumer.
        FutureUtils.ifCompleted(
            FutureUtils.flatMapRight(
                authenticateAsync(estWatch == null ? null : (authWatch) -> Logger.info("[%s] [ConsumePurchaseAsync] And authenticated successfully.", authWatch)),
                new AuthenticatedRequestFunction(6, this, params, estWatch),
                threadPool.getExecutorService()),
            new PaymentFlowConsumer(this, estWatch, listener, params, 2),
            threadPool.getExecutorService());
    }

    // Verification
    //

    @Override
    @AnyThread
    public void validateAsync(@NonNull ValidateParams params, @NonNull ValidateResponseListener listener) {
        if(getBillingConnectionStateInternal().isClosed()) {
            return;
        }
        StartStopWatch estWatch = getConfig().getCommon().isDebugEnabled() ? new StartStopWatch() : null;
        FutureUtils.ifCompleted(
            FutureUtils.flatMapRight(
                authenticateAsync(estWatch == null ? null : authWatch -> Logger.info("[%s] [ValidatePurchaseAsync] And authenticated successfully.", authWatch)),
                new AuthenticatedRequestFunction(7, this, params, estWatch),
                threadPool.getExecutorService()),
            new MultiArgConsumer(3, this, estWatch, listener),
            threadPool.getExecutorService());
    }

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
         * Maps each reserved custom parameter key to the public setter that fills it, so a message
         * can point callers at that setter instead of setting the key by hand. Map.ofEntries
         * rejects duplicate keys when the class loads.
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

    public static final class RedirectUrl {

        @NonNull
        private final Uri uri;

        private final boolean internal;

        /**
         * Instances are only built through forInternal and forCustom, so the internal flag always
         * matches the factory used.
         */
        private RedirectUrl(@NonNull Uri uri, boolean internal) {
            this.uri = uri;
            this.internal = internal;
        }

        @NonNull
        public static RedirectUrl forInternal(@NonNull Uri uri) {
            return new RedirectUrl(uri, true);
        }

        @NonNull
        public static RedirectUrl forCustom(@NonNull Uri uri) {
            return new RedirectUrl(uri, false);
        }

        @NonNull
        public Uri getUri() {
            return this.uri;
        }

        public boolean isInternal() {
            return this.internal;
        }
    }
}
