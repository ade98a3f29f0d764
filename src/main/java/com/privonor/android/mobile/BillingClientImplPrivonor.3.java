package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.login.util.AnalyticsUtils;
import com.privonor.android.payments.data.AccessToken;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Billing client that authenticates through the connection state, initializes Privonor analytics,
 * and consumes purchases by decoding the purchase token and handing it to the state's purchase
 * manager.
 */
final class BillingClientImplPrivonor extends IBillingClientImpl {

    @NonNull
    private final ThreadPool threadPool;

    /**
     * Volatile so a replacement call object assigned on one thread is seen by the executor threads
     * that read it in authenticateWithConnected.
     */
    @NonNull
    volatile AuthenticationCall authenticationCall = new AuthenticationCallDispatcher(1);


    /**
     * One granted item of a bundle: its SKU and how many units it grants. The SKU is checked for
     * blankness only later, in createBundleLeafResult.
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
        return resolveAborted(failure, aborted);
    }

    public static Either invokeFirstBundleContentsFallback() {
        return firstBundleContentsFallback();
    }

    @AnyThread
    @NonNull
    private static Either<BillingResult, AuthPayload> initPrivonor(
        @NonNull AuthPayload.WithNewToken authPayload,
        @NonNull ConfigWithoutIntegration.Analytics analytics,
        @Nullable Consumer<StartStopWatch> onStopWatch
    ) {
        // The watch exists only when a callback will receive it, so timing is skipped entirely
        // when onStopWatch is null.
        StartStopWatch stopWatch = (onStopWatch != null) ? new StartStopWatch() : null;
        // Any exception from analytics setup becomes a Left BillingResult instead of propagating,
        // so the auth future completes normally with a failure value.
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
        // The callback is only reached on success; on failure the watch is dropped without being
        // reported.
        if (onStopWatch != null) {
            onStopWatch.accept(stopWatch);
        }
        return Either.right(authPayload);
    }

    /**
     * Copies the same four values into both the login and the payments analytics helpers, so each
     * module reports identical SDK and engine fields. The values are read once and reused so both
     * sets match.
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
        client.notifyLaunchListeners(listeners, list);
    }

    public static boolean invokeIsDefinitiveInvoice(Server.OrderStatusInfo.Invoice invoice) {
        return isDefinitiveInvoice(invoice);
    }

    public static void invokeNotifyPurchasesResult(PurchasesResponseListener listener, BillingResult result) {
        notifyPurchasesResult(listener, result);
    }

    public static Error invokeLaunchBillingFlowError(String s) {
        return launchBillingFlowError(s);
    }

    public static void invokeLogConsumeVerbose(String s) {
        logConsumeVerbose(s);
    }

    public static String invokeInvoiceStatusText(Server.OrderStatusInfo.Invoice invoice) {
        return invoiceStatusText(invoice);
    }

    public static Optional invokeFetchVirtualItemsOption(ConfigWithoutIntegration.Common common) {
        return fetchVirtualItemsOption(common);
    }

    public static CompletableFuture invokeAuthenticateAsyncWithRetry(BillingClientImplPrivonor client,
            AsyncRetryScheduler.RetryPolicy policy, AuthPayload payload) {
        return client.authenticateAsyncWithRetry(policy, payload);
    }

    public static void invokeLogLaunchBillingFlow(String s) {
        logLaunchBillingFlow(s);
    }

    public static void invokeNotifyProductDetailsResult(BillingClientImplPrivonor client,
            ProductDetailsResponseListener listener, BillingResult result) {
        client.notifyProductDetailsResult(listener, result);
    }

    public static String invokeCountryOf(LocaleInfo info) {
        return countryOf(info);
    }

    public static Either invokeResolveExhausted(List list, AccessToken token, Long l,
            AsyncRetryScheduler.Failure failure, AsyncRetryScheduler.Failure.Exhausted exhausted) {
        return resolveExhausted(list, token, l, failure, exhausted);
    }

    public static Either invokeSecondBundleContentsFallback() {
        return secondBundleContentsFallback();
    }

    public static void invokeLogConsumeError(BillingResult result) {
        logConsumeError(result);
    }

    public static void invokePutCustomParameter(LinkedHashMap map, NonEmptyString string) {
        putCustomParameter(map, string);
    }

    private static void notifyAcknowledgeNotSupported(AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(BillingResultHelper.NOT_SUPPORTED);
    }

    private static Either resolveRequestedProduct(Map map, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            Function function, QueryProductDetailsParams.Product product) {
        return resolveProduct(product, map, firstFlag, secondFlag, thirdFlag, function);
    }

    /**
     * An empty fetch result is an error, with result code 4, listing the requested products; a
     * partial result is passed through unchanged.
     */
    private static Either requireFetchedProducts(List requested, List fetched) {
        if (fetched.isEmpty()) {
            return Either.left(Error.of("No requested products could be fetched [%s]",
                    ListUtils.reduceToString(requested, new IndexedFunction(27))).toBillingResult(4));
        }
        return Either.right(fetched);
    }

    private CompletableFuture
    authenticateWithConnected(Config.Integration.Privonor.Authentication authentication, BillingConnectionStatePrivonor.Connected connectedState) {
        return authenticationCall.authenticate(authentication, getContext(), threadPool, connectedState.getJWTCache());
    }

    private void notifyPurchasesUpdated(List<Purchase> purchases) {
        getListener().onPurchasesUpdated(BillingResultHelper.OK, purchases);
    }

    private void scheduleListUpdate(List<Purchase> newList) {
        MainThreadScheduler.schedule(new RunnableDispatcher(
                7, BillingClientImplPrivonor.this, newList
        ));
    }

    private void foldAuthenticateEither(Either authenticateEither) {
        authenticateEither.voidFold(
            new StopMessageSupplier(
                8
            ),
            new BillingClientEitherConsumer(
                BillingClientImplPrivonor.this,
                2
            )
        );
    }

    private static PrivonorEventManager.ListenerResult consumeEventResult() {
        return PrivonorEventManager.ListenerResult.CONSUME;
    }

    private static Optional handleEvent(Config.Integration.Privonor.Events events, PrivonorEvent event) {
        return OptionalUtils.of(events.getEventListener().onEvent(event), new IndexedSupplier(10));
    }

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
        // Must be stored before returning, otherwise later readers of the state would still see
        // the un-initialized future.
        setBillingConnectionState(replacementState);

        return replacementState.getAuthFuture();
    }

    private Either flatMapAuthEither(Consumer<StartStopWatch> onStopWatch, BillingConnectionStatePrivonor.IAuthenticated authenticatedState, Config.Integration.Privonor.Authentication authentication, Either fullPayloadEither) {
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
     * Only a payload carrying a newly issued token triggers initialization, a token update and the
     * follow-up step; any other payload passes through as is.
     */
    private Either initAuthPayload(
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
            return initEither.flatMapRight(new DispatchFunction(
                9, authenticatedState, authentication
            ));
        }

        return Either.right(authPayload);
    }

    private static Either startEventManager(Config.Integration.Privonor.Authentication authentication,
            AuthPayload payload, PrivonorEventManager manager) {
        return manager.start(authentication.getProjectId(), payload.authenticatorWithToken.authToken)
                .mapLeft(new IndexedFunction(20));
    }

    private static AuthPayload keepPayload(AuthPayload payload, Unit unit) {
        return payload;
    }

    /**
     * With no event manager the fallback supplier decides the result; on success the original
     * payload is returned in place of the manager's result.
     */
    private static Either eventManagerEither(BillingConnectionStatePrivonor.IAuthenticated authenticatedState, Config.Integration.Privonor.Authentication authentication, AuthPayload authPayloadA) {
        return ((Either) OptionalUtils.fold(
            authenticatedState.getEventManager(),
            new DispatchFunction(10, authentication, authPayloadA),
            new FallbackSupplier(20)
        )).mapRight(new PayloadMapper(authPayloadA, 9));
    }

    private static void logAuthVerbose(String message) {
        Logger.verbose(message);
    }

    private static void stopAuthWatch(StartStopWatch stopWatch) {
        stopWatch.stop(
            "[Authentication] Initialized Privonor",
            new DispatchConsumer(
                21
            )
        );
    }

    private static Either acceptWatchThen(Consumer<StartStopWatch> onStopWatch, StartStopWatch stopWatch, Either initEither) {
        onStopWatch.accept(stopWatch);
        return initEither;
    }

    /**
     * Logs the failure and schedules follow-up work on the main thread, then returns the same
     * result unchanged so it can be used inside a mapLeft chain.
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
     * Checks and switches state under the client's lock so a concurrent state change cannot slip
     * in between the check and the set.
     */
    private void markConnectedIfAuthenticated() {
        synchronized (this) {
            if (getBillingConnectionStateInternal().isAuthenticated()) {
                setBillingConnectionState(
                    ((BillingConnectionStatePrivonor.IAuthenticated) getBillingConnectionStateInternal()).toConnected()
                );
            }
        }
    }

    private CompletableFuture
    reauthenticatePayload(AuthPayload authPayloadA) {
        return authPayloadA.authenticatorWithToken.reauthenticate(
            getContext(),
            threadPool
        );
    }

    /**
     * Each retry attempt is built by the supplier and runs on the pool's executor according to the
     * given policy.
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
        watch.stop("[Consume] Authenticated", new DispatchConsumer(26));
    }

    private static CompletableFuture failedConsumeFuture(Error e) {
        return FutureUtils.completedAsLeft(e.toBillingResult());
    }

    private static void logConsumeManagerVerbose(String s) {
        Logger.verbose(s);
    }

    private static void stopConsumeManagerWatch(StartStopWatch watch) {
        watch.stop("[Consume] Purchase manager consumption", new DispatchConsumer(24));
    }

    /**
     * Requires that the state is IAuthenticated; consumeAuthenticated checks this before reaching
     * here. The retry policy comes from the common config, with a fallback when none is set.
     */
    private CompletableFuture consumeDecodedToken(IBillingConnectionStatePrivonor state, AuthPayload payload,
            ConsumeParams params, StartStopWatch watch, DecodedPurchaseTokenPrivonor token) {
        Logger.debug("[Consume] Decoded a purchase token: (%s)", token);
        return ((BillingConnectionStatePrivonor.IAuthenticated) state).getPurchaseManager()
                .consume(payload.authenticatorWithToken.authToken, params, token,
                AsyncRetryScheduler.RetryPolicy.fromRetryPolicies(getConfig().getCommon().getRetryPolicies(),
                new ResultMapper(1), new FallbackSupplier(19)), threadPool, watch != null ? new DispatchConsumer(9) : null);
    }

    private static CompletableFuture missingPurchaseTokenFuture() {
        return FutureUtils.completedAsLeft(Error.of("A valid purchase token is required for consumption")
                .toBillingResult());
    }

    private CompletableFuture consumeOptionalToken(IBillingConnectionStatePrivonor state, AuthPayload payload,
            ConsumeParams params, StartStopWatch watch, Optional optional) {
        return (CompletableFuture) OptionalUtils.fold(optional, new ConsumeStepMapper(this, state, payload, params, watch, 3),
                new IndexedSupplier(11));
    }

    private static void logConsumeError(BillingResult result) {
        Logger.errorD(result.toString());
    }

    /**
     * State check and token parse happen under the lock, so the state cannot change between them.
     * In a wrong state the listener is notified, unless the state is closed, and a failed future
     * is returned.
     */
    private CompletableFuture consumeAuthenticated(ConsumeParams params, StartStopWatch watch, AuthPayload payload) {
        CompletableFuture future;
        synchronized (this) {
            IBillingConnectionState billingConnectionStateInternal = getBillingConnectionStateInternal();
            if (!(billingConnectionStateInternal instanceof BillingConnectionStatePrivonor.IAuthenticated)) {
                BillingResult result = BillingResult.forWrongState("Consume",
                        BillingConnectionStatePrivonor.IAuthenticated.getStaticName(), billingConnectionStateInternal);
                billingConnectionStateInternal.ifNotClosed(new ResultNotifier(result, 1));
                return FutureUtils.completedAsLeft(result);
            }
            // A token that fails to parse becomes a failed future through onParseError; no
            // consumption is attempted.
            Either either = DecodedPurchaseTokenPrivonor.parse(params.getPurchaseToken());
            ErrorFutureMapper onParseError = new ErrorFutureMapper(11);
            BillingConnectionStatePrivonor.IAuthenticated authenticated = (BillingConnectionStatePrivonor.IAuthenticated) billingConnectionStateInternal;
            future = (CompletableFuture) either.fold(onParseError, new ConsumeStepMapper(this, authenticated, payload, params, watch, 5));
        }
        return future;
    }

    private static void logConsumeTotalVerbose(String s) {
        Logger.verbose(s);
    }

    private static void notifyConsumeFailed(ConsumeResponseListener listener, BillingResult result) {
        listener.onConsumeResponse(result, null);
    }

    private static void notifyConsumeSucceeded(ConsumeResponseListener listener, ConsumeParams params,
            DecodedPurchaseToken token) {
        // On success the listener gets the original token string from params, not the decoded
        // token.
        listener.onConsumeResponse(BillingResultHelper.OK, params.getPurchaseToken());
    }

    private static void deliverConsumeResult(Either either, ConsumeResponseListener listener, ConsumeParams params) {
        either.voidFold(new ListenerNotifier(listener, 1), new ConsumeSuccessNotifier(4, listener, params));
    }

    /**
     * Results are dropped once the connection is closed, so listeners are not called after close.
     */
    private void deliverConsumeResultIfNotClosed(Either either, ConsumeResponseListener listener, ConsumeParams params) {
        getBillingConnectionStateInternal().ifNotClosed(new ConsumeResultDelivery(3, either, listener, params));
    }

    /**
     * The total time is recorded before hand-off, then delivery always happens on the main thread.
     */
    private void onConsumeFinished(StartStopWatch watch, ConsumeResponseListener listener, ConsumeParams params,
            Either either) {
        if (watch != null) {
            watch.stop("[Consume] Total", new DispatchConsumer(16));
        }
        scheduleOnMainThread(new ConsumeResultScheduler(this, either, listener, params, 0));
    }

    private static Either createBundleResult(OrderInfo info, long l, ProductDetails.BundleDetails details) {
        return createBundleBillingFlowResult(info, l, details);
    }

    private static Either createSingleResult(OrderInfo info, long l) {
        return createSingleBillingFlowResult(info, l);
    }

    private static Error blankBundleSkuError(OrderInfo info) {
        return Error.of("Bundle content has a blank SKU, cannot grant it (bundle_sku=%s order_id=%d)", info.skuNe,
                Long.valueOf(info.orderId));
    }

    private static Either createBundleLeafPurchase(BundleContentLeaf leaf, long l, UUID uuid, long l2,
            OrderInfo info, NonEmptyString string) {
        return Purchase.createForPrivonor(string, BundleContentLeaf.quantityOf(leaf), Purchase.Origin.LIVE, l, uuid, l2,
                info.orderId, info.developerPayload, info.externalTransactionId, info.obfuscatedAccountId,
                info.obfuscatedProfileId, null, null);
    }

    /**
     * A blank SKU fails with an error naming the bundle SKU and order ID; otherwise a live
     * purchase is created for the leaf's quantity.
     */
    private static Either createBundleLeafResult(OrderInfo info, long l, UUID uuid, long l2,
            BundleContentLeaf leaf) {
        return NonEmptyString.of(BundleContentLeaf.skuOf(leaf), new BlankSkuErrorSupplier(info, 0))
                .mapLeft(new IndexedFunction(20))
                .flatMapRight(new BundleLeafPurchaseMapper(info, l, uuid, l2, leaf)).mapRight(new ResultMapper(2));
    }

    private static Error createOrderGaveUpError(ProductDetails details, Throwable e) {
        return Error.of(e, "Gave up creating an order (sku=%s)", details.getProductId());
    }

    /**
     * The function turns the throwable into an Error; it is logged and the future fails with its
     * BillingResult.
     */
    private static void failCreateOrder(Function function, CompletableFuture future, Throwable e) {
        Error error = (Error) function.apply(e);
        Logger.errorD(error);
        FutureUtils.completeAsLeft(future, error.toBillingResult());
    }

    private static Optional deviceLocaleIfFallback(ConfigWithoutIntegration.Common common) {
        return OptionalUtils.of(common.isFallbackToDeviceLocale(), new FallbackSupplier(18));
    }

    private static Optional currencyCodeOf(LocaleInfo info) {
        return info.getCurrencyCode().map(new OptionalMapper(0));
    }

    private static String languageOf(LocaleInfo info) {
        return info.getLocale().getLanguage();
    }

    private static String countryOf(LocaleInfo info) {
        return info.getLocale().getCountry();
    }

    private static Optional logAndSkip(Error e) {
        Logger.error(e);
        return Optional.empty();
    }

    private static Optional parseTrackingId(NonEmptyString string) {
        return (Optional) StoreApi.TrackingId.parse(string.getString())
                .fold(new OptionalMapper(26), new OptionalMapper(27));
    }

    /**
     * The logo is visible unless an activity is configured that passes the filter; a null activity
     * means visible.
     */
    private static Boolean isLogoVisible(ConfigWithoutIntegration.Payments payments) {
        return !Optional.ofNullable(payments.getActivity()).filter(new ActivityFilter(17)).isPresent();
    }

    private static StoreApi.PaymentOptions.DesktopHeader desktopHeaderWithLogo(Boolean logoVisible) {
        return StoreApi.PaymentOptions.DesktopHeader.getDefault().withLogoVisible(logoVisible);
    }

    private static String themeOf(StoreApi.PaymentOptions.Ui ui) {
        return (String) ui.getTheme().orElse(null);
    }

    private static StoreApi.BrowserType externalBrowserType() {
        return StoreApi.BrowserType.EXTERNAL;
    }

    private static StoreApi.BrowserType webViewBrowserType() {
        return StoreApi.BrowserType.WEB_VIEW;
    }

    private static StoreApi.BrowserType customTabsBrowserType() {
        return StoreApi.BrowserType.CUSTOM_TABS;
    }

    private static StoreApi.BrowserType trustedWebActivityBrowserType(
            ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity activity) {
        return StoreApi.BrowserType.TRUSTED_WEB_ACTIVITY;
    }

    private static String externalIdHint() {
        return StringUtils.format("This might be related to the fact that the item you're trying to purchase has the `Use transaction's external ID` setting enabled in the Publisher Account, but you're not specifying the ID via `%s.%s`, see https://developers.example/doc/pay-station/references/faq/#faq_payments_q_new_transaction_external_id for more information",
                "BillingFlowParams", BillingFlowParams.ProductDetailsParams.class.getSimpleName());
    }

    // Adds a hint when the error carries the external transaction ID error code.
    private static Optional hintForErrorMessage(String s) {
        return OptionalUtils.of(s.contains("[0401-2000]"), new IndexedSupplier(6));
    }

    private static String parenthesize(String s) {
        return " (" + s + ")";
    }

    /**
     * The hint, if any, goes only to the log. The future's error keeps the original error's
     * recoverability so retry decisions still hold.
     */
    private static void onCreateOrderFailed(ProductDetails details, CompletableFuture future, Error e) {
        Object[] args = new Object[3];
        Optional hint = Optional.of(e.message).flatMap(new OptionalMapper(17));
        args[0] = details.getProductId();
        args[1] = e;
        // An empty string when there is no hint keeps the log format's third placeholder filled.
        args[2] = hint.map(new OptionalMapper(18)).orElse("");
        Logger.error("Failed to create an order on Privonor (sku=%s): %s%s", args);
        FutureUtils.completeAsLeft(future,
                Error.of("Failed to create order for an item (sku=%s): %s", details.getProductId(), e)
                .withRecoverability(e.getRecoverability()).toBillingResult());
    }

    private static void onOrderCreated(CompletableFuture future, StoreApi.CreateOrderResult result, int i,
            BillingFlowParams params, ConfigWithoutIntegration.Payments.Activity activity, NonEmptyString string) {
        FutureUtils.completeAsRight(future,
                new OrderInfo(result.getOrderId(), new AccessToken(result.getToken()), string, i,
                params.developerPayload, params.externalTransactionId, params.obfuscatedAccountId,
                params.obfuscatedProfileId, activity));
    }

    private static void onMissingSku(CompletableFuture future) {
        // Code 4 matches the code used when no requested products could be fetched.
        FutureUtils.completeAsLeft(future, BillingResult.create(4, "Product doesn't have a valid SKU specified"));
    }
}
