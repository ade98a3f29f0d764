package com.privonor.android.mobile;

import android.util.Pair;
import androidx.annotation.NonNull;
import com.privonor.android.payments.CustomDomainConfig;
import com.privonor.android.payments.PayStationDomainConfig;
import com.privonor.android.payments.XPayments;
import com.privonor.android.payments.caching.PayStationCache;
import com.privonor.android.payments.data.AccessToken;
import com.privonor.android.payments.entity.response.InvoicesDataResponse;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

final class BillingClientImplPrivonor extends IBillingClientImpl {

    @NonNull
    private final ThreadPool threadPool;

    public static final class WrongConnectionState {
        @NonNull
        final IBillingConnectionState connectionState;

        public WrongConnectionState(@NonNull IBillingConnectionState connectionState) {
            this.connectionState = connectionState;
        }
    }

    // Query product details

    private void notifyProductDetailsResult(
        @NonNull ProductDetailsResponseListener responseListener,
        @NonNull BillingResult billingResult
    ) {
        scheduleOnMainThread(new CloseCallback(0, this, responseListener, billingResult));
    }

    private static void logProductDetailsVerbose(@NonNull String message) {
        Logger.verbose(message);
    }

    private static void stopWatchFetchedVirtualItems(@NonNull StartStopWatch it) {
        it.stop("[QueryProductDetails] Fetched virtual items", new WatchCallback(25));
    }

    private static void logProductDetailsVerboseSecond(@NonNull String message) {
        Logger.verbose(message);
    }

    private static void logProductDetailsVerboseThird(@NonNull String message) {
        Logger.verbose(message);
    }

    // Query purchases

    private static void replyPurchaseHistoryNotSupported(@NonNull PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(BillingResultHelper.NOT_SUPPORTED, null);
    }

    private static void logPurchasesVerbose(@NonNull String message) {
        Logger.verbose(message);
    }

    private static void stopWatchPurchasesAuthenticated(@NonNull StartStopWatch it) {
        it.stop("[QueryPurchases] Authenticated", new WatchCallback(15));
    }

    private static CompletableFuture reusePendingPurchasesFuture(@NonNull CompletableFuture future) {
        Logger.debug("Found a pending purchases fetch request, waiting on it..");
        return future;
    }

    private static void logPurchasesVerboseSecond(@NonNull String message) {
        Logger.verbose(message);
    }

    private static void stopWatchPurchasesFetched(@NonNull StartStopWatch it) {
        it.stop("[QueryPurchases] Fetched purchases", new WatchLogCallback(9));
    }

    private void clearPendingPurchasesFuture(
        @NonNull BillingConnectionStatePrivonor.IAuthenticated authenticated,
        @NonNull CompletableFuture future
    ) {
        Logger.debug("Removing existing pending purchases fetch request");
        setBillingConnectionState(authenticated.withPurchasesQueryFutureI(null));
    }

    private void drainPendingPurchasesQueries(Either either) {
        synchronized (this) {
            if (getBillingConnectionStateInternal() instanceof BillingConnectionStatePrivonor.IAuthenticated) {
                final BillingConnectionStatePrivonor.IAuthenticated authenticated = (BillingConnectionStatePrivonor.IAuthenticated) getBillingConnectionStateInternal();

                authenticated
                    .getPurchasesQueryFuture()
                    .ifPresent(new PresentConsumer(6, this, authenticated));
            }
        }
    }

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
                    new ResultMapper(28),
                    new FalseSupplier(19)
                ),
                threadPool,
                startStopWatch != null ? new WatchCallback(7) : null
            );

        setBillingConnectionState(
            authenticated.withPurchasesQueryFutureI(future)
        );

        // Drops the pending request from the state once it completes
        FutureUtils.ifCompleted(
            future,
            new CompletionListener(this, 0),
            threadPool.getExecutorService()
        );

        return future;
    }

    private static void logPurchasesQueryError(@NonNull Error error) {
        Logger.errorD(error);
    }

    // Joins a pending purchases query if there is one, otherwise starts a new one
    private CompletableFuture queryPurchasesOrJoin(
        @NonNull QueryPurchasesParams params,
        StartStopWatch startStopWatch,
        @NonNull AuthPayload authPayload
    ) {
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

                billingConnectionState.ifNotClosed(new ErrorReporter(wrongState, 3));

                return FutureUtils.completedAsLeft(
                    wrongState.toBillingResult()
                );
            }

            final BillingConnectionStatePrivonor.IAuthenticated authenticated = (BillingConnectionStatePrivonor.IAuthenticated) billingConnectionState;

            return FutureUtils.mapRight(
                OptionalUtils.fold(
                    authenticated.getPurchasesQueryFuture(),
                    new MappingFunction(8),
                    () -> startPurchasesQuery(authenticated, authPayload, params, startStopWatch)
                ),
                new MappingFunction(9),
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

    private static void foldPurchasesEither(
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
        getBillingConnectionStateInternal().ifNotClosed(new PairedTask(12, either, listener));
    }

    private void finishQueryPurchases(
        StartStopWatch startStopWatch,
        @NonNull PurchasesResponseListener listener,
        @NonNull Either either
    ) {
        if (startStopWatch != null) {
            startStopWatch.stop("[QueryPurchases] Total", new WatchCallback(11));
        }

        scheduleOnMainThread(new CloseCallback(1, this, either, listener));
    }

    // Query bundles

    private static Either emptyBundleEither() {
        return Either.right(
            Maybe.none()
        );
    }

    private static Maybe bundleDetailsMaybe(@NonNull ProductDetails productDetails) {
        return Maybe.ofNullable(
            productDetails.getBundleDetails()
        );
    }

    private static Either mapFetchedItemToBundle(@NonNull FetchedVirtualItem fetchedVirtualItem) {
        return ProductDetails.fromFetchedVirtualItem(fetchedVirtualItem)
            .mapRight(new MappingFunction(25));
    }

    private static Either emptyBundleEitherSecond() {
        return Either.right(
            Maybe.none()
        );
    }

    private static Either foldBundleMaybe(@NonNull Maybe bundleDetailsMaybe) {
        return (Either) bundleDetailsMaybe.fold(
            new MappingFunction(13),
            new EmptyValueSupplier(9)
        );
    }

    private static Either resolveBundleEntry(
        @NonNull NonEmptyString requestedInvoiceId,
        @NonNull Map cache
    ) {
        return ((Either) Maybe.ofNullable(
            (Either) cache.get(requestedInvoiceId.getString())
        )
            .orElseGet(new EmptyValueSupplier(8)))
            .mapLeft(new ResultMapper(20))
            .flatMapRight(new MappingFunction(12));
    }

    private static Either leftFromAbortedFailure(AsyncRetryScheduler.Failure failure, AsyncRetryScheduler.Failure.Aborted aborted) {
        return Either.left(failure.toBillingResult());
    }

    private static Either logExpectedInvoiceMissing(AccessToken accessToken, Long expectedInvoiceId, List invoices, Server.OrderStatusInfo.Invoice result) {
        Logger.warn("Expected invoice never appeared in the order, answering from every reported invoice instead (access_token=%s expected_invoice_id=%d reported_invoices=%d)", accessToken.getToken(), expectedInvoiceId, Integer.valueOf(invoices.size()));
        return Either.right(result);
    }

    private static Either leftFromFailure(AsyncRetryScheduler.Failure failure) {
        return Either.left(failure.toBillingResult());
    }

    private static Either resolveExhaustedInvoice(List invoices, AccessToken accessToken, Long expectedInvoiceId, AsyncRetryScheduler.Failure failure, AsyncRetryScheduler.Failure.Exhausted exhausted) {
        return (Either) OptionalUtils.fold(selectDefinitiveInvoice(invoices), new ResultMapper2(4, accessToken, expectedInvoiceId, invoices), new BundleFlowState(failure, 3));
    }

    private static Either leftFromTerminated(AsyncRetryScheduler.Failure failure, AsyncRetryScheduler.Failure.Terminated terminated) {
        return Either.left(failure.toBillingResult());
    }

    private static Either leftFromCancelled(AsyncRetryScheduler.Failure failure, AsyncRetryScheduler.Failure.Cancelled cancelled) {
        return Either.left(failure.toBillingResult());
    }

    private static Either resolveFetchedProduct(QueryProductDetailsParams.Product product, boolean skipIfUnavailable, boolean fromCache, Function successMapper, boolean orStoreProduct, FetchedVirtualItem fetched) {
        String requestedType = product.getProductType();
        String actualType = (String) fetched.getVirtualItem().getType().flatMap(new MappingFunction(20)).map(new MappingFunction(21)).orElse(requestedType);
        if (matchesRequestedProductType(requestedType, actualType, skipIfUnavailable, fromCache)) {
            return ((Either) successMapper.apply(fetched)).mapRight(new RightMapper(4));
        }
        return resolveUnavailableProduct(product, Maybe.of(actualType), orStoreProduct);
    }

    private static Either resolveMissingProduct(QueryProductDetailsParams.Product product, boolean orStoreProduct) {
        return resolveUnavailableProduct(product, Maybe.none(), orStoreProduct);
    }

    private static Either foldProductMaybe(QueryProductDetailsParams.Product product, boolean skipIfUnavailable, boolean fromCache, Function cacheWriter, boolean orStoreProduct, Maybe fetchedMaybe) {
        return (Either) fetchedMaybe.fold(new ProductFlagFunction(product, skipIfUnavailable, fromCache, cacheWriter, orStoreProduct, 1), new ProductDetailsSupplier(1, product, orStoreProduct));
    }

    private static Either mapProductEither(QueryProductDetailsParams.Product product, boolean skipIfUnavailable, boolean fromCache, Function cacheWriter, boolean orStoreProduct, Either bulkFetchEither) {
        return bulkFetchEither.mapLeft(new ResultMapper(20)).flatMapRight(new ProductFlagFunction(product, skipIfUnavailable, fromCache, cacheWriter, orStoreProduct, 0));
    }

    private static Either noOutcomeError(@NonNull QueryProductDetailsParams.Product product) {
        return Either.left(Error.of("Fetch returned no outcome for the requested product (sku=%s)", product.getProductId()).toBillingResult());
    }

    private static String formatUnavailableMessage(QueryProductDetailsParams.Product product, String actualType) {
        return StringUtils.format("Requested product is not available as the requested type (sku=%s requested_type=%s actual_type=%s)", product.getProductId(), product.getProductType(), actualType);
    }

    private static String formatNotAvailableMessage(QueryProductDetailsParams.Product product) {
        return StringUtils.format("Requested product (sku=%s) not available", product.getProductId());
    }

    private static boolean isDefinitiveInvoiceStatus(Server.OrderStatusInfo.Invoice invoice) {
        return invoice.getStatus() == InvoicesDataResponse.Status.CANCELED || invoice.getStatus().isFinishedStatus();
    }

    // Start connection

    private static void notifySetupOk(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResultHelper.OK);
    }

    private static void notifySetupAlreadyConnecting(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResultHelper.ALREADY_CONNECTING);
    }

    private static void notifySetupServiceDisconnected(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResultHelper.SERVICE_DISCONNECTED);
    }

    private static void notifySetupError(BillingClientStateListener listener, Error error) {
        listener.onBillingSetupFinished(error.toBillingResult());
    }

    private void handleWrongConnectionState(BillingClientStateListener listener, WrongConnectionState state) {
        IBillingConnectionState connectionState = state.connectionState;
        if (connectionState.isConnected()) {
            Logger.warn("Client is already initialized. No need to re-initialize");
            scheduleOnMainThread(new SetupResultTask(listener, 0));
            return;
        }
        if (connectionState.isConnecting()) {
            Logger.warn("Client is already being initialized");
            scheduleOnMainThread(new SetupResultTask(listener, 1));
            return;
        }
        if (connectionState.isClosed()) {
            Logger.warn("Client has already been disposed of and cannot be re-used, create a new instance instead");
            scheduleOnMainThread(new SetupResultTask(listener, 2));
            return;
        }
        Error error = Error.of(MiscUtils.buildWrongConnectionStateErrorMessage("Client initialization has been attempted while in a",
                BillingConnectionStatePrivonor.Disconnected.getInstance().toString(), connectionState));
        Logger.warn(error.toString());
        scheduleOnMainThread(new PairedTask(5, listener, error));
    }

    private static void logStartConnectionVerbose(String message) {
        Logger.verbose(message);
    }

    private void endConnectionAndNotify(BillingClientStateListener listener, BillingResult result) {
        endConnection();
        listener.onBillingSetupFinished(result);
    }

    private static void logStartConnectionVerboseSecond(String message) {
        Logger.verbose(message);
    }

    private static void stopWatchStartConnectionAuthenticated(StartStopWatch watch) {
        watch.stop("[StartConnection] Authenticated", new WatchLogCallback(6));
    }

    private void authenticateAfterSetup(StartStopWatch watch) {
        authenticateAsync(watch != null ? new WatchCallback(19) : null);
    }

    private void finishConnecting(BillingClientStateListener listener,
            ConfigWithoutIntegration.Common common, StartStopWatch watch, IBillingConnectionStatePrivonor connectedState) {
        synchronized (this) {
            if (getBillingConnectionStateInternal().isConnecting()) {
                setBillingConnectionState(connectedState);
                listener.onBillingSetupFinished(BillingResultHelper.OK);
                if (!common.isDeferredAuthenticationEnabled()) {
                    scheduleOnMainThread(new PairedTask(4, this, watch));
                }
            } else {
                Logger.warn(BillingResult.forWrongState("StartConnection",
                        BillingConnectionStatePrivonor.Connecting.getStaticName(), getBillingConnectionStateInternal())
                        .toString());
            }
        }
    }

    private void completeStartConnection(StartStopWatch watch, Either either, BillingClientStateListener listener,
            ConfigWithoutIntegration.Common common) {
        if (watch != null) {
            watch.stop("[StartConnection] Total", new WatchCallback(10));
        }
        either.voidFold(new SetupFailureConsumer(this, listener, 0), new SetupSuccessConsumer(this, listener, common, watch));
    }

    private void scheduleStartConnectionCompletion(StartStopWatch watch, BillingClientStateListener listener,
            ConfigWithoutIntegration.Common common, Either either) {
        scheduleOnMainThread(new SetupCompletionTask(this, watch, either, listener, common, 0));
    }

    private void foldStartConnectionResult(BillingClientStateListener listener, StartStopWatch watch,
            ConfigWithoutIntegration.Common common, Either either) {
        either.voidFold(new SetupFailureConsumer(this, listener, 1), new SetupSuccessConsumer(this, watch, listener, common));
    }

    private void handleStartConnectionOutcome(BillingClientStateListener listener, StartStopWatch watch,
            ConfigWithoutIntegration.Common common, Optional outcome) {
        outcome.ifPresent(new SetupSuccessConsumer(this, listener, watch, common, 1));
    }

    private static Pair pairDomains(Optional productionDomain, Optional sandboxDomain) {
        return Pair.create(productionDomain, sandboxDomain);
    }

    private static Optional extractDomainOverrides(ConfigWithoutIntegration.Payments.DomainOverrideConfig config) {
        Optional productionDomain = Optional.ofNullable(config.getProductionDomain());
        Optional sandboxDomain = Optional.ofNullable(config.getSandboxDomain());
        return OptionalUtils.of(productionDomain.isPresent() || sandboxDomain.isPresent(), new PairSupplier(1, productionDomain, sandboxDomain));
    }

    private static void applyDomainOverrides(Pair domains, CompletableFuture future) {
        PayStationDomainConfig config = PayStationDomainConfig.newBuilder()
                .setProductionDomain((String) ((Optional) domains.first).orElse(null))
                .setSandboxDomain((String) ((Optional) domains.second).orElse(null)).build();
        XPayments.setCustomDomainConfig(CustomDomainConfig.newBuilder()
                .setDomainConfig(XPayments.PayStationVersion.V3, config)
                .setDomainConfig(XPayments.PayStationVersion.V4, config).build());
        Logger.debug("Applied domain overrides (production=%s sandbox=%s)", ((Optional) domains.first).orElse("<default>"),
                ((Optional) domains.second).orElse("<default>"));
        future.complete(null);
    }

    private void scheduleDomainOverrides(CompletableFuture future, Pair domains) {
        scheduleOnMainThread(new PairedTask(domains, future, 3));
    }

    private static void completeWithoutDomainOverrides(CompletableFuture future) {
        future.complete(null);
    }

    private void initializePaymentsActivity(ConfigWithoutIntegration.Payments payments, CompletableFuture future) {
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
        future.complete(null);
    }

    private CompletableFuture schedulePaymentsInitialization(ConfigWithoutIntegration.Payments payments, Void unused) {
        CompletableFuture future = new CompletableFuture<>();
        scheduleOnMainThread(new CloseCallback(6, this, payments, future));
        return future;
    }

    private Either createJwtCache(Void unused) {
        return JWTCache.create(getContext(), 0, null).mapBoth(new ResultMapper(20), new MappingFunction(29));
    }

    private static void completeWithJwtCache(CompletableFuture future, Either either) {
        future.complete(Optional.of(Either.right(either)));
    }

    private Either wrongConnectingState() {
        return Either.right(Either.left(BillingResult.forWrongState("Connecting",
                BillingConnectionStatePrivonor.Connecting.getStaticName(), getBillingConnectionStateInternal())));
    }

    // Applies the domain overrides, then sets up the payments UI, then loads the JWT cache
    private void prepareConnection(CompletableFuture future) {
        synchronized (this) {
            if (getBillingConnectionStateInternal().isConnecting()) {
                ConfigWithoutIntegration.Payments payments = getConfig().getPayments();
                Optional domainOverrides = Optional.ofNullable(payments.getDomainOverrideConfig()).flatMap(new MappingFunction(10));
                CompletableFuture domainsApplied = new CompletableFuture<>();
                OptionalUtils.voidFold(domainOverrides, new PresentConsumer(1, this, domainsApplied), new FutureCompleter(domainsApplied, 0));
                FutureUtils.ifCompleted(FutureUtils.map(FutureUtils.flatMap(domainsApplied, new PaymentsInitStep(5, this, payments),
                        threadPool.getExecutorService()), new JwtCacheStep(this, 0), threadPool.getExecutorService()),
                        new ConnectResultConsumer(future, 3), threadPool.getExecutorService());
            } else {
                future.complete(OptionalUtils.of(!getBillingConnectionStateInternal().isClosed(), new BundleFlowState(this, 1)));
            }
        }
    }

    private static Boolean isDoneInvoice(Server.OrderStatusInfo.Invoice invoice) {
        return invoice.getStatus() == InvoicesDataResponse.Status.DONE;
    }

    // Validate

    private static void logValidateVerbose(String message) {
        Logger.verbose(message);
    }

    private static void stopWatchValidateAuthenticated(StartStopWatch watch) {
        watch.stop("[Validate] Authenticated", new WatchLogCallback(5));
    }

    private static Error missingPurchaseTokenError() {
        return Error.of("A valid purchase token is required for validation");
    }

    private static Either requirePurchaseToken(Optional purchaseToken) {
        return Either.ofOptional(purchaseToken, new EmptyValueSupplier(7));
    }

    private static CompletableFuture completedWithError(Error error) {
        return FutureUtils.completedAsLeft(error.toBillingResult());
    }

    private CompletableFuture validateDecodedToken(BillingConnectionStatePrivonor.IAuthenticated authenticated,
            AuthPayload authPayload, ValidateParams params, StartStopWatch watch, DecodedPurchaseTokenPrivonor purchaseToken) {
        if (authenticated.getPurchaseManager()
                .isRestoredWithMadeUpOrderId(authPayload.authenticatorWithToken.authToken, purchaseToken)) {
            Logger.debug("[Validate] Accepted a restored purchase without a server check (sku=%s)", purchaseToken.getSkuNe());
            return FutureUtils.completedAsRight(params.getPurchaseToken());
        }
        return validateByOrderStatusAsync(params, purchaseToken, authenticated, watch);
    }
}
