package com.privonor.android.mobile;

import android.app.Activity;
import android.net.Uri;
import androidx.annotation.NonNull;
import com.privonor.android.payments.data.AccessToken;
import com.privonor.android.payments.entity.response.InvoicesDataResponse;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Billing client backed by the Privonor store and payments. Results that reach the app's listeners
 * are posted to the main thread and dropped once the connection state is closed.
 */
final class BillingClientImplPrivonor extends IBillingClientImpl {
    @NonNull
    private static final Comparator<Server.OrderStatusInfo.Invoice> INVOICES_BY_RECENCY = Comparator.comparingLong(Server.OrderStatusInfo.Invoice::getInvoiceId);
    @NonNull
    private final ProductDetailsMemo productDetailsMemo = new ProductDetailsMemo();
    @NonNull
    private final ThreadPool threadPool;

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

            // eventListeners is optional. A loaded listener exists only when both the container
            // and its loaded listener are non-null, and it is wrapped before use.
            Optional<LoadedListener> loadedListener = Optional.ofNullable(eventListeners).flatMap(BillingClientImplPrivonor::loadedListenerOptional).map(this::wrapLoadedListener);
            // Errors are routed through onPaymentFlowError together with the payload and the
            // loaded listener, instead of going straight to the caller's listener.
            Consumer<Error> refinedErrorListener = error -> onPaymentFlowError(merchantPayload, loadedListener, errorListener, error);
            // The payment is registered under its merchant payload before the proxy activity
            // opens, so the flow is already known when the activity starts.
            PaymentFlowRegistry.registerPayment(merchantPayload, PaymentFlowRegistry.NonceType.TAGGED);
            ProxyActivity.open(activity, new PaymentFlowProxyHandler(this, refinedErrorListener, orderInfo, loadedListener,
                    shouldResolveBundle, payments, eventListeners, merchantPayload, storeManager, common, purchaseManager,
                    billingFlowResultFuture, orderStatusQueryCanceller));
        } else {
            // When not authenticated, no activity is opened. The flow future completes at once
            // with a wrong-state result.
            FutureUtils.completeAsLeft(billingFlowResultFuture, BillingResult.forWrongState("LaunchBillingFlow", BillingConnectionStatePrivonor.IAuthenticated.getStaticName(), connectionEvent));
        }
    }

    private void setUpPaymentFlow(Either<BillingResult, OrderInfo> orderInfoEither,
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
                        // A failed order creation completes the flow future directly, and no
                        // payment UI is shown.
                        completeWithResult(billingFlowResultFuture, result);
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
        // Set-up runs on the main thread because it may open an activity.
        scheduleOnMainThread(
                () -> this.setUpPaymentFlow(result, billingFlowResultFuture, eventListeners, merchantPayload,
                        errorListener, activity, shouldResolveBundle, payments, common,
                        orderStatusQueryCanceller,
                        p));
    }

    private static void logLaunchBillingFlowMessageAgain(String message) {
        Logger.verbose(message);
    }

    private void onLaunchCancelledOrFailed(Supplier<Error> errorSupplier, ProductDetails p, ConfigWithoutIntegration.Payments.EventListeners eventListeners, BillingResult billingResult) {
        // Reference comparison with the shared USER_CANCELED constant. Only that exact instance is
        // replaced by the supplied error, and the replacement keeps the constant's response code.
        // Any other result is reported as is.
        BillingResult reported = (billingResult == BillingResultHelper.USER_CANCELED)
                ? errorSupplier.get().toBillingResult(billingResult.getResponseCode())
                : billingResult;

        // Adds the product id to the reported result so that listeners can tell which SKU the
        // outcome belongs to.
        reported = withSkuContext(reported, p.getProductId());

        getListener().onPurchasesUpdated(reported, null);

        // Response code 1 is the code this class uses for a canceled payment. Only then is the
        // optional cancelled listener fired, and only after onPurchasesUpdated.
        if (billingResult.getResponseCode() == 1
                && (eventListeners != null)
                && (eventListeners.getCancelledListener() != null)) {
            eventListeners.getCancelledListener().onCancelled();
        }
    }

    private void onLaunchCompleted(ConfigWithoutIntegration.Payments.EventListeners eventListeners, List<Purchase> purchases) {
        // Purchases are delivered to the main listener before the completed event listener runs.
        getListener().onPurchasesUpdated(BillingResultHelper.OK, purchases);
        if ((eventListeners != null) && (eventListeners.getCompletedListener() != null)) {
            eventListeners.getCompletedListener().onCompleted();
        }
    }

    private void notifyLoadedListener(ConfigWithoutIntegration.Payments.EventListeners eventListeners, Optional<LoadedListener> loadedListener) {
        loadedListener.ifPresent(loaded -> onPaymentUiLoaded(eventListeners, loaded));
    }

    private void handleProductDetailsEither(Either<BillingResult, List<Purchase>> e,
                                            Supplier<Error> errorSupplier,
                                            ProductDetails p,
                                            ConfigWithoutIntegration.Payments.EventListeners eventListeners) {
        e.voidFold(billingResult -> onLaunchCancelledOrFailed(errorSupplier, p, eventListeners, billingResult),
                purchases -> onLaunchCompleted(eventListeners, purchases));
    }

    private void launchWhenNotClosed(Either<BillingResult, List<Purchase>> e,
                                     Supplier<Error> errorSupplier,
                                     ProductDetails p,
                                     ConfigWithoutIntegration.Payments.EventListeners eventListeners) {
        // Nothing is reported once the client has been closed.
        getBillingConnectionStateInternal().ifNotClosed(
                () -> handleProductDetailsEither(e, errorSupplier, p, eventListeners));
    }

    private void completeLaunchWatch(StartStopWatch watch,
                                     Supplier<Error> errorSupplier,
                                     ProductDetails p,
                                     ConfigWithoutIntegration.Payments.EventListeners eventListeners,
                                     Either<BillingResult, List<Purchase>> result) {
        // A null watch means timing is off. The result is still delivered.
        if (watch != null) {
            watch.stop("[LaunchBillingFlow] Total", BillingClientImplPrivonor::logLaunchBillingFlowMessageAgain);
        }
        // The outcome is handed to the main thread, so listeners never run on the pool thread that
        // finished the flow.
        scheduleOnMainThread(() -> launchWhenNotClosed(result, errorSupplier, p, eventListeners));
    }

    private static void stopAuthenticatedWatch(@NonNull StartStopWatch watch) {
        watch.stop("[LaunchBillingFlow] Authenticated", BillingClientImplPrivonor::logLaunchBillingFlowMessage);
    }

    private static BillingResult authenticationFailure(@NonNull String orderInfoAccessToken,
                                                       @NonNull Throwable t) {
        Error e = Error.of(t, "Payment flow could not authenticate");
        Logger.errorD(e);
        return e.toBillingResult();
    }

    private static void completeWithResult(@NonNull CompletableFuture<Either<BillingResult, List<Purchase>>> billingFlowResultFuture,
                                           @NonNull BillingResult result) {
        FutureUtils.completeAsLeft(billingFlowResultFuture, result);
    }

    private static void ignoreFlag(boolean flag) {
    }

    private static Optional<LoadedListener> loadedListenerOptional(ConfigWithoutIntegration.Payments.EventListeners eventListeners) {
        return Optional.ofNullable(eventListeners.getLoadedListener());
    }

//endregion

//region MakeCustomParameters

    private static void putCustomUserId(Map<String, ? super String> parameters, NonEmptyString value) {
        // Each custom parameter takes a NonEmptyString, so no key is ever written with an empty
        // value.
        parameters.put("custom_user_id", value.getString());
    }

    private static void putCustomId(Map<String, ? super String> parameters, NonEmptyString value) {
        parameters.put("custom_id", value.getString());
    }

    private static void putCustomPayload(Map<String, ? super String> parameters, NonEmptyString value) {
        parameters.put("custom_payload", value.getString());
    }

    private static void putCustomOaid(Map<String, ? super String> parameters, NonEmptyString value) {
        parameters.put("custom_oaid", value.getString());
    }

    private static void putCustomOpid(Map<String, ? super String> parameters, NonEmptyString value) {
        parameters.put("custom_opid", value.getString());
    }

    private static void putCustomEtid(Map<String, ? super String> parameters, NonEmptyString value) {
        parameters.put("custom_etid", value.getString());
    }

//endregion

    private static Uri toRedirectUri(String host) {
        return Uri.parse("app://" + host);
    }

//region QueryInvoiceStatus

    private static BillingResult exhaustedInvoiceQueryResult(AccessToken token) {
        return Error.of("Exhausted all attempts to query actual invoice status (token=%s)", token.getToken())
                .toBillingResult();
    }

    private static BillingResult onInvoiceStatusAttemptsExhausted(AccessToken token, Long expectedInvoiceId,
                                                                  Supplier<BillingResult> resultSupplier) {
        Logger.warnD("Were unable to get a final invoice status after multiple attempts, the order was either unexpectedly canceled or got stuck in processing (expected_invoice_id=%s)",
                Optional.ofNullable(expectedInvoiceId).map(String::valueOf).orElse("n/a"));
        // Uses a caller-supplied result when one is given. Otherwise it reports the generic
        // "exhausted" error carrying the token.
        return OptionalUtils.fold(Optional.ofNullable(resultSupplier), Supplier::get,
                () -> exhaustedInvoiceQueryResult(token));
    }

    private static Either<AsyncRetryScheduler.Action, Server.OrderStatusInfo.Invoice> terminateOnInvoiceStatusError(
            AccessToken token, Long expectedInvoiceId, Error error) {
        // A failed fetch ends the retry loop at once. Only a missing or pending invoice leads to
        // another attempt.
        return Either.left(AsyncRetryScheduler.Action.forTerminate(Error.of("Failed to fetch invoice status (access_token=%s expected_invoice_id=%s): '%s'",
                token.getToken(), Optional.ofNullable(expectedInvoiceId).map(String::valueOf).orElse("n/a"), error)));
    }

    private static boolean isExpectedInvoice(Long expectedInvoiceId, Server.OrderStatusInfo.Invoice invoice) {
        // Unboxes expectedInvoiceId. Callers must pass a non-null id, which is why the filter
        // above runs only inside the null check.
        return invoice.getInvoiceId() == expectedInvoiceId.longValue();
    }

    private static String describeInvoiceStatus(Server.OrderStatusInfo.Invoice invoice) {
        return invoice.getStatus().toString();
    }

    private static Either<AsyncRetryScheduler.Action, Server.OrderStatusInfo.Invoice> selectInvoiceFromOrderStatus(
            AtomicReference<List<Server.OrderStatusInfo.Invoice>> lastInvoices, Long expectedInvoiceId,
            AccessToken token, Server.OrderStatusInfo orderStatus) {
        List<Server.OrderStatusInfo.Invoice> invoices = orderStatus.getInvoices();
        // Stores the raw server list before the empty-list substitution below. After the attempts
        // run out, the exhausted-query resolution therefore sees an empty list rather than the
        // synthetic canceled invoice.
        lastInvoices.set(invoices);
        // The synthetic invoice uses id -1. In handleOrderStatus, an id of -1 always takes the
        // canceled branch (code 1), never the failed branch (code 6), even when
        // shouldResolveBundle is set.
        if (invoices.isEmpty()) {
            // No invoices at all means the order was canceled.
            invoices = List.of(new Server.OrderStatusInfo.Invoice(InvoicesDataResponse.Status.CANCELED, -1L, null));
        } else if (expectedInvoiceId != null) {
            // Only invoices whose id equals the expected id count. Other invoices in the same
            // order are ignored, so an earlier invoice of the order cannot settle this payment.
            List<Server.OrderStatusInfo.Invoice> matching = invoices.stream()
                    .filter(invoice -> isExpectedInvoice(expectedInvoiceId, invoice))
                    .collect(Collectors.toList());
            // The server may not list the new invoice yet. Retry instead of falling back to other
            // invoices.
            if (matching.isEmpty()) {
                Logger.debug("Expected invoice is not in the order status yet, will query again (expected_invoice_id=%d reported_invoices=%d)",
                        expectedInvoiceId, invoices.size());
                return Either.left(AsyncRetryScheduler.Action.forTryAgain());
            }
            invoices = matching;
        }
        Optional<Server.OrderStatusInfo.Invoice> definitiveInvoice = selectDefinitiveInvoice(invoices);
        if (!definitiveInvoice.isPresent() && Logger.isAllowed(LogLevel.DEBUG)) {
            Logger.debug("Waiting on a definitive invoice status, will attempt to query the status again (last_known_status=%s)",
                    invoices.stream().max(INVOICES_BY_RECENCY).map(BillingClientImplPrivonor::describeInvoiceStatus).orElse("n/a"));
        }
        // With no definitive status, this returns a try-again action rather than a failure. The
        // retry scheduler decides when attempts run out, and that case is handled by
        // resolveExhaustedInvoiceQuery.
        return Either.ofOptional(definitiveInvoice, AsyncRetryScheduler.Action::forTryAgain);
    }

    private static CompletableFuture queryInvoiceStatusOnce(AccessToken token, Long expectedInvoiceId,
                                                            boolean isSandbox, ThreadPool pool,
                                                            AtomicReference<List<Server.OrderStatusInfo.Invoice>> lastInvoices) {
        Logger.debug("Trying to acquire invoice status (expected_invoice_id=%s)",
                Optional.ofNullable(expectedInvoiceId).map(String::valueOf).orElse("n/a"));
        // Both the error branch and the success branch run on the pool's executor, not the
        // caller's thread.
        return FutureUtils.fold(Server.queryOrderStatusAsync(token, isSandbox, pool.getExecutorService()),
                error -> terminateOnInvoiceStatusError(token, expectedInvoiceId, error),
                orderStatus -> selectInvoiceFromOrderStatus(lastInvoices, expectedInvoiceId, token, orderStatus),
                pool.getExecutorService());
    }

    private static Either resolveExhaustedInvoiceQuery(AccessToken token, Long expectedInvoiceId,
                                                       AtomicReference<List<Server.OrderStatusInfo.Invoice>> lastInvoices,
                                                       AsyncRetryScheduler.Failure failure) {
        return resolveExhaustedAgainstOrder(failure, token, expectedInvoiceId, lastInvoices.get());
    }

    private static Server.OrderStatusInfo.Invoice logReceivedInvoiceStatus(Long expectedInvoiceId,
                                                                          Server.OrderStatusInfo.Invoice invoice) {
        Logger.debug("Received an invoice status: '%s' (completed_order_id=%d invoice_id=%d expected_invoice_id=%s)",
                invoice.getStatus(), invoice.getCompletedOrderId().orElse(-1L),
                invoice.getInvoiceId(), Optional.ofNullable(expectedInvoiceId).map(String::valueOf).orElse("n/a"));
        return invoice;
    }

    private static Either resolveInvoiceStatusResult(AccessToken token, Long expectedInvoiceId,
                                                     AtomicReference<List<Server.OrderStatusInfo.Invoice>> lastInvoices,
                                                     Either either) {
        // A left value is a scheduler failure. It is resolved against the last invoices seen. A
        // right value is the chosen invoice, which is logged and passed on unchanged.
        return either.flatMapLeft(failure -> resolveExhaustedInvoiceQuery(token, expectedInvoiceId, lastInvoices, (AsyncRetryScheduler.Failure) failure))
                .mapRight(invoice -> logReceivedInvoiceStatus(expectedInvoiceId, (Server.OrderStatusInfo.Invoice) invoice));
    }

//endregion

//region QueryOrderStatus

    private static BillingResult orderStatusQueryFailure(OrderInfo orderInfo, boolean shouldResolveBundle) {
        // Uses code 6 when a bundle was to be resolved and code 1 otherwise. This is the same
        // split that handleOrderStatus makes between failed and canceled orders.
        return Error.of("Payment flow has failed because order status couldn't be queried (order_id=%s sku=%s)",
                orderInfo.orderId, orderInfo.skuNe).toBillingResult(shouldResolveBundle ? 6 : 1);
    }

    private static CompletableFuture<Either<BillingResult, List<Purchase>>> completedWithFailure(BillingResult result) {
        return FutureUtils.completed(Either.left(result));
    }

    private static Either<BillingResult, List<Purchase>> toBillingFlowResult(OrderInfo orderInfo,
                                                                            Server.OrderStatusInfo.Invoice invoice,
                                                                            Maybe<ProductDetails.BundleDetails> resolvedBundle) {
        return createBillingFlowResult(orderInfo, invoice.getInvoiceId(), resolvedBundle);
    }

    private static CompletableFuture<Either<BillingResult, List<Purchase>>> handleOrderStatus(@NonNull OrderInfo orderInfo,
                                                                                              @NonNull PrivonorPurchaseManager.IBundleContentResolver bundleContentResolver,
                                                                                              @NonNull ThreadPool threadPool,
                                                                                              boolean shouldResolveBundle,
                                                                                              Server.OrderStatusInfo.Invoice status) {
        Logger.debug("Received an order status from the server: '%s' (order_id=%d completed_order_id=%d sku=%s invoice_id=%d)",
                status.getStatus(), orderInfo.orderId, status.getCompletedOrderId().orElse(-1L), orderInfo.skuNe,
                status.getInvoiceId());
        // Only DONE produces purchases. Bundle contents are resolved first, so the purchase result
        // can include the resolved bundle.
        if (status.getStatus() == InvoicesDataResponse.Status.DONE) {
            return FutureUtils.map(bundleContentResolver.resolveBundleContentsAsync(orderInfo.skuNe),
                    bundleDetailsMaybe -> toBillingFlowResult(orderInfo, status, bundleDetailsMaybe),
                    threadPool.getExecutorService());
        } else if (shouldResolveBundle && (status.getInvoiceId() != -1L)) {
            return FutureUtils.completed(Either.left(Error.of("Payment flow has failed (order_id=%d sku=%s status=%s)", orderInfo.orderId, orderInfo.skuNe, status.getStatus()).toBillingResult(6)));
        } else {
            return FutureUtils.completed(Either.left(Error.of("Payment flow has been canceled (order_id=%d sku=%s)", orderInfo.orderId, orderInfo.skuNe).toBillingResult(1)));
        }
    }

    @NonNull
    private static CompletableFuture<Either<BillingResult, List<Purchase>>> buildOrderStatusResult(@NonNull OrderInfo orderInfo,
                                                                                                   @NonNull PrivonorPurchaseManager.IBundleContentResolver bundleContentResolver,
                                                                                                   @NonNull ThreadPool threadPool,
                                                                                                   boolean shouldResolveBundle,
                                                                                                   Either<BillingResult, Server.OrderStatusInfo.Invoice> already) {
        // Exceptions thrown while building the result become a completed left future, so callers
        // always get a future back instead of a thrown exception.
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

    private static BillingResult logOrderStatusResult(BillingResult result) {
        Logger.debug(result.toString());
        return result;
    }

    private static Either logOrderStatusFailure(Either either) {
        return either.mapLeft(result -> logOrderStatusResult((BillingResult) result));
    }

//endregion

//region QueryProductDetails

    private static void notifyProductDetailsResult(@NonNull ProductDetailsResponseListener listener,
                                                   @NonNull BillingResult result) {
        listener.onProductDetailsResponse(result, null);
    }

    private static void notifyProductDetailsList(@NonNull ProductDetailsResponseListener listener,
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

    private void assembleAndDispatchProductDetails(StartStopWatch watch,
                                                   @NonNull QueryProductDetailsParams params,
                                                   ConfigWithoutIntegration.Common common,
                                                   @NonNull ProductDetailsResponseListener listener,
                                                   Map virtualItems) {
        // The assembly watch is created only when overall timing is on. It starts here, so it
        // measures only the assembly step.
        StartStopWatch assemblyWatch = watch != null ? new StartStopWatch() : null;
        boolean skipNonExistentProductsOnQuery = common.isSkipNonExistentProductsOnQuery();
        boolean allowBundlesAsInApp = common.isAllowBundlesAsInApp();
        boolean allowVirtualCurrencyAsInApp = common.isAllowVirtualCurrencyAsInApp();
        // Product details are assembled on the pool thread. The memo lets repeated queries reuse
        // the details already built.
        Either<BillingResult, List<ProductDetails>> joiner = assembleQueryProductDetailsResult(
                params, virtualItems, skipNonExistentProductsOnQuery, allowBundlesAsInApp, allowVirtualCurrencyAsInApp,
                this.productDetailsMemo::apply);
        if (assemblyWatch != null) {
            assemblyWatch.stop("[QueryProductDetails] Assembled product details", message -> Logger.verbose(message));
        }
        if (watch != null) {
            watch.stop("[QueryProductDetails] Total", message -> Logger.verbose(message));
        }
        // The assembled result is captured before posting, then delivered on the main thread
        // unless the client has been closed.
        scheduleOnMainThread(() -> notifyResultWhenNotClosed(joiner, listener));
    }

    private static void reportAssemblyGaveUp(Consumer<Error> logger, Set<String> productIdSet, Throwable e) {
        logger.accept(Error.of(e, "Product details fetch or assembly gave up (sku_count=%d)", productIdSet.size()));
    }

    private static void logWrongConnectionState(IBillingConnectionStatePrivonor connectionEvent) {
        Logger.debug(MiscUtils.buildWrongConnectionStateErrorMessage("[QueryProductDetails]",
                BillingConnectionStatePrivonor.IAuthenticated.getStaticName(), connectionEvent));
    }

    private static void notifyRequestCreationFailed(@NonNull ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(BillingResult.create(6, "Failed to create a product details query request"), null);
    }

    private void notifyRequestCreationFailedWhenNotClosed(@NonNull ProductDetailsResponseListener listener) {
        getBillingConnectionStateInternal().ifNotClosed(() -> notifyRequestCreationFailed(listener));
    }

    private void queryAfterAuthentication(@NonNull QueryProductDetailsParams params,
                                          ConfigWithoutIntegration.Common common,
                                          StartStopWatch watch,
                                          @NonNull ProductDetailsResponseListener listener,
                                          Consumer<Error> logger, AuthPayload authPayload) {
        // The connection state is read and acted on while holding this object's lock. This keeps
        // the authenticated check and the use of its store manager together.
        synchronized (this) {
            IBillingConnectionStatePrivonor connectionState = getBillingConnectionStateInternal();
            if (connectionState instanceof BillingConnectionStatePrivonor.IAuthenticated) {
                BillingConnectionStatePrivonor.IAuthenticated authenticated = (BillingConnectionStatePrivonor.IAuthenticated) connectionState;
                // The product ids are deduplicated. sku_count in the logs counts distinct ids, not
                // entries in the request.
                Set<String> productIdSet = params.getProductList().stream().map(QueryProductDetailsParams.Product::getProductId).collect(Collectors.toSet());
                Logger.debug("Fetching virtual items from the server (sku_count=%d)", productIdSet.size());
                // Success and failure callbacks both run on the pool executor. A failure is only
                // logged, and the listener is not called on that path.
                FutureUtils.ifCompleted(fetchVirtualItemsBySkusAsync(authenticated.getStoreManager(), common, productIdSet,
                                threadPool, watch != null ? message -> Logger.verbose(message) : null),
                        virtualItems -> assembleAndDispatchProductDetails(watch, params, common, listener, virtualItems),
                        throwable -> reportAssemblyGaveUp(logger, productIdSet, throwable),
                        threadPool.getExecutorService());
            } else {
                // The wrong-state message is logged only while the client is open. The listener
                // still receives code 6 on the main thread if the client is not closed by then.
                connectionState.ifNotClosed(() -> logWrongConnectionState(connectionState));
                scheduleOnMainThread(() -> notifyRequestCreationFailedWhenNotClosed(listener));
            }
        }
    }

    private void handleVirtualItemsEither(@NonNull ProductDetailsResponseListener listener,
                                          @NonNull QueryProductDetailsParams params,
                                          ConfigWithoutIntegration.Common common, StartStopWatch watch, Consumer<Error> logger, Either<BillingResult, AuthPayload> e) {
        // An authentication failure goes straight to the listener. Success continues with the item
        // fetch.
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
        // Logged at once on the calling thread. Delivery to the listener is posted to the main
        // thread.
        scheduleOnMainThread(() -> notifyErrorWhenNotClosed(listener, error));
    }

    private static void logVerboseProductQuery(String message) {
        Logger.verbose(message);
    }

    private static void stopAuthenticatedQueryWatch(@NonNull StartStopWatch watch) {
        watch.stop("[QueryProductDetails] Authenticated", BillingClientImplPrivonor::logVerboseProductQuery);
    }

    private static BillingResult productQueryFailureResult(@NonNull QueryProductDetailsParams params,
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

}
