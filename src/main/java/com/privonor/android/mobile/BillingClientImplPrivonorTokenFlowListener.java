package com.privonor.android.mobile;

import android.app.Activity;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.payments.XPayments;
import com.privonor.android.payments.data.AccessToken;
import com.privonor.android.payments.ui.ActivityOrientationLock;
import com.privonor.android.payments.ui.utils.TrustedWebActivityImageRef;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * Listener for one payment flow's proxy activity. The values captured at construction tie both
 * callbacks to a single token, nonce and result future, and every outcome is meant to end in that
 * future or in a fail-flow consumer.
 */
class BillingClientImplPrivonorTokenFlowListener implements ProxyActivity.IListener {
    final /* synthetic */ BillingClientImplPrivonor this$0;
    final /* synthetic */ Consumer val$failPaymentFlow;
    final /* synthetic */ String val$token;
    final /* synthetic */ ConfigWithoutIntegration.Payments.Activity val$paymentActivity;
    final /* synthetic */ Optional val$maybeNavigationEventListener;
    final /* synthetic */ ConfigWithoutIntegration.Payments val$paymentsConfig;
    final /* synthetic */ AccessToken val$paymentToken;
    final /* synthetic */ boolean val$sandboxEnabled;
    final /* synthetic */ ConfigWithoutIntegration.Payments.EventListeners val$eventListeners;
    final /* synthetic */ String val$paymentNonce;
    final /* synthetic */ CompletableFuture val$newFuture;
    final /* synthetic */ ConfigWithoutIntegration.Common val$commonConfig;
    final /* synthetic */ AsyncRetryScheduler.Canceller val$retryCanceller;
    final /* synthetic */ BillingFlowTokenParams val$params;
    final /* synthetic */ Consumer val$failFlow;

    public BillingClientImplPrivonorTokenFlowListener(BillingClientImplPrivonor billingClientImplPrivonor, Consumer failPaymentFlow, String token, ConfigWithoutIntegration.Payments.Activity paymentActivity, Optional maybeNavigationEventListener, ConfigWithoutIntegration.Payments paymentsConfig, AccessToken paymentToken, boolean sandboxEnabled, ConfigWithoutIntegration.Payments.EventListeners eventListeners, String paymentNonce, CompletableFuture newFuture, ConfigWithoutIntegration.Common commonConfig, AsyncRetryScheduler.Canceller retryCanceller, BillingFlowTokenParams params, Consumer failFlow) {
        this.this$0 = billingClientImplPrivonor;
        this.val$failPaymentFlow = failPaymentFlow;
        this.val$token = token;
        this.val$paymentActivity = paymentActivity;
        this.val$maybeNavigationEventListener = maybeNavigationEventListener;
        this.val$paymentsConfig = paymentsConfig;
        this.val$paymentToken = paymentToken;
        this.val$sandboxEnabled = sandboxEnabled;
        this.val$eventListeners = eventListeners;
        this.val$paymentNonce = paymentNonce;
        this.val$newFuture = newFuture;
        this.val$commonConfig = commonConfig;
        this.val$retryCanceller = retryCanceller;
        this.val$params = params;
        this.val$failFlow = failFlow;
    }

    /**
     * Each public static method here only forwards to its private Impl counterpart with the same
     * arguments. Helper objects elsewhere call these wrappers, so keep their signatures in step
     * with the Impl methods.
     */
    public static void completeOrderQueryFailure(String str, CompletableFuture completableFuture, BillingResult billingResult) {
        completeOrderQueryFailureImpl(str, completableFuture, billingResult);
    }

    public static void completeInvoiceQueryFailure(CompletableFuture completableFuture, BillingResult billingResult) {
        completeInvoiceQueryFailureImpl(completableFuture, billingResult);
    }

    public static void completeWithOrderInfo(Long l, AccessToken accessToken, BillingFlowTokenParams params, ConfigWithoutIntegration.Payments.Activity activity, CompletableFuture completableFuture, Server.OrderStatusInfo.Invoice invoice, Server.OrderDetails.Item item) {
        completeWithOrderInfoImpl(l, accessToken, params, activity, completableFuture, invoice, item);
    }

    public static CompletableFuture queryOrderDetails(BillingClientImplPrivonorTokenFlowListener billingClientImplPrivonor$1, Long l, AccessToken accessToken) {
        return billingClientImplPrivonor$1.queryOrderDetailsImpl(l, accessToken);
    }

    public static void queryOrderDetailsWithRetry(BillingClientImplPrivonorTokenFlowListener billingClientImplPrivonor$1, AccessToken accessToken, AsyncRetryScheduler.RetryPolicy retryPolicy, AsyncRetryScheduler.Canceller canceller, String str, CompletableFuture completableFuture, BillingFlowTokenParams params, ConfigWithoutIntegration.Payments.Activity activity, Server.OrderStatusInfo.Invoice invoice, Consumer consumer, Long l) {
        billingClientImplPrivonor$1.queryOrderDetailsWithRetryImpl(accessToken, retryPolicy, canceller, str, completableFuture, params, activity, invoice, consumer, l);
    }

    public static void reportOrderDetailsFailure(Consumer consumer, String str, Throwable th) {
        reportOrderDetailsFailureImpl(consumer, str, th);
    }

    public static void notifyProxyActivityOpened(ConfigWithoutIntegration.Payments.EventListeners eventListeners) {
        notifyProxyActivityOpenedImpl(eventListeners);
    }

    public static void completeMissingItemsError(String str, CompletableFuture completableFuture) {
        completeMissingItemsErrorImpl(str, completableFuture);
    }

    public static BillingResult toInvoiceQueryFailure(String str, Throwable th) {
        return toInvoiceQueryFailureImpl(str, th);
    }

    public static void handleOrderDetailsEither(String str, CompletableFuture completableFuture, Long l, AccessToken accessToken, BillingFlowTokenParams params, ConfigWithoutIntegration.Payments.Activity activity, Server.OrderStatusInfo.Invoice invoice, Either either) {
        handleOrderDetailsEitherImpl(str, completableFuture, l, accessToken, params, activity, invoice, either);
    }

    public static Optional toActivityOrientationLock(Integer num) {
        return toActivityOrientationLockImpl(num);
    }

    public static BillingResult toOrderQueryFailure(String str, Throwable th) {
        return toOrderQueryFailureImpl(str, th);
    }

    private static Pair pairInvoiceWithListImpl(Server.OrderStatusInfo.Invoice invoice, List list) {
        return Pair.create(invoice, list);
    }

    private static void completeWithOrderInfoImpl(Long orderId, AccessToken paymentUiToken, BillingFlowTokenParams params, ConfigWithoutIntegration.Payments.Activity activity, CompletableFuture futureCopy, Server.OrderStatusInfo.Invoice statusInvoice, Server.OrderDetails.Item item) {
        // The result describes exactly one item, taking its SKU and quantity from the given item,
        // and is paired with the status invoice's invoice ID.
        futureCopy.complete(BillingClientImplPrivonor.createSingleResult(new OrderInfo(orderId, paymentUiToken, item.getSkuNe(), item.getQuantity(), params.getDeveloperPayload(), null, null, null, activity), statusInvoice.getInvoiceId()).mapRight(new InvoicePairFunction(statusInvoice, 1)));
    }

    private static void completeMissingItemsErrorImpl(String token, CompletableFuture futureCopy) {
        Error errorD = Error.of("Payment status doesn't contain the item information (token=%s)", token);
        Logger.errorD(errorD);
        FutureUtils.completeAsLeft(futureCopy, errorD.toBillingResult());
    }

    private static void handleOrderDetailsImpl(Long orderId, AccessToken paymentUiToken, BillingFlowTokenParams params, ConfigWithoutIntegration.Payments.Activity activity, CompletableFuture futureCopy, Server.OrderStatusInfo.Invoice statusInvoice, String token, Server.OrderDetails orderDetails) {
        // Only the first item of the order details is used. An empty item list completes the
        // future with the missing-items error.
        OptionalUtils.voidFold(orderDetails.getItems().stream().findFirst(), new PurchaseFlowConsumer3(orderId, paymentUiToken, params, activity, futureCopy, statusInvoice, 2), new RunnableDispatcher(token, futureCopy, 13));
    }

    private static void handleOrderDetailsEitherImpl(String token, CompletableFuture futureCopy, Long orderId, AccessToken paymentUiToken, BillingFlowTokenParams params, ConfigWithoutIntegration.Payments.Activity activity, Server.OrderStatusInfo.Invoice statusInvoice, Either orderDetailsResult) {
        orderDetailsResult.voidFold(new MultiTargetConsumer(7, token, futureCopy), new OrderDetailsConsumer(orderId, paymentUiToken, params, activity, futureCopy, statusInvoice, token));
    }

    private static void reportOrderDetailsFailureImpl(Consumer scheduleFailPaymentFlow, String token, Throwable failure) {
        scheduleFailPaymentFlow.accept(Error.of(failure, "Payment flow could not conclude from its order details (token=%s)", StringUtils.obfuscateForRelease(token)));
    }

    private void queryOrderDetailsWithRetryImpl(AccessToken paymentUiToken, AsyncRetryScheduler.RetryPolicy retryPolicy, AsyncRetryScheduler.Canceller scheduleWithRetry, String token, CompletableFuture futureCopy, BillingFlowTokenParams params, ConfigWithoutIntegration.Payments.Activity activity, Server.OrderStatusInfo.Invoice statusInvoice, Consumer scheduleFailPaymentFlow, Long orderId) {
        // The order-details query is retried under the given policy and canceller on the client's
        // executor. Failures are recovered into a left value keyed by the token. Anything that
        // still escapes is routed to the fail-payment consumer, so the future is not left pending
        // by a thrown exception.
        FutureUtils.ifCompleted(FutureUtils.recoverAsLeft(FutureUtils.runWithRetry(new SupplierDispatch(3, this, orderId, paymentUiToken), retryPolicy, scheduleWithRetry, BillingClientImplPrivonor.accessThreadPool(this.this$0).getExecutorService()), new StringFunction(token, 1), BillingClientImplPrivonor.accessThreadPool(this.this$0).getExecutorService()), new OrderDetailsConsumer(token, futureCopy, orderId, paymentUiToken, params, activity, statusInvoice), new ErrorLogConsumer(scheduleFailPaymentFlow, token, 2), BillingClientImplPrivonor.accessThreadPool(this.this$0).getExecutorService());
    }

    private static Pair pairInvoiceWithPurchaseImpl(Server.OrderStatusInfo.Invoice invoice, Purchase purchase) {
        return Pair.create(invoice, Collections.singletonList(purchase));
    }

    private static void completeWithGeneratedPurchaseImpl(BillingFlowTokenParams params, ConfigWithoutIntegration.Payments paymentsConfig, Server.OrderStatusInfo.Invoice statusInvoice, CompletableFuture futureCopy, String token) {
        // A non-null override from the flow params takes precedence over the payments config. When
        // the resolved flag is false, the future succeeds with the invoice and an empty purchase
        // list rather than failing.
        if (!((Boolean) Optional.ofNullable(params.getInvokePurchasesUpdatedIfOrderIdMissingOverride()).orElse(Boolean.valueOf(paymentsConfig.isInvokePurchasesUpdatedIfOrderIdMissing()))).booleanValue()) {
            FutureUtils.completeAsRight(futureCopy, Pair.create(statusInvoice, Collections.emptyList()));
            return;
        }
        long invoiceId = statusInvoice.getInvoiceId();
        // The invoice ID is passed as both arguments, because there is no order ID to combine with
        // it. A null signature is treated as a failure below.
        UUID generateSignature = Purchase.generateSignature(invoiceId, invoiceId);
        if (generateSignature != null) {
            // The generated purchase carries -1L in the position where a real purchase would hold
            // its order ID.
            futureCopy.complete(Purchase.create(null, 1, Purchase.Origin.LIVE, System.currentTimeMillis(), generateSignature, invoiceId, -1L, params.getDeveloperPayload(), null, null, null, null, null, null).mapBoth(new GetterFunction(20), new InvoicePairFunction(statusInvoice, 0)));
            return;
        }
        Error of = Error.of("Failed to generate a purchase signature for a customized payment token without an order ID (invoice_id=%d token=%s)", Long.valueOf(invoiceId), token);
        FutureUtils.completeAsLeft(futureCopy, of.toBillingResult());
    }

    private void handleInvoiceStatusImpl(AccessToken paymentUiToken, AsyncRetryScheduler.RetryPolicy retryPolicy, AsyncRetryScheduler.Canceller scheduleWithRetry, String token, CompletableFuture futureCopy, BillingFlowTokenParams params, ConfigWithoutIntegration.Payments.Activity activity, Consumer scheduleFailPaymentFlow, ConfigWithoutIntegration.Payments paymentsConfig, Server.OrderStatusInfo.Invoice statusInvoice) {
        XPayments.Status internStatus;
        // Only DONE maps to COMPLETED. CANCELED and every other status both take the failure path
        // below, and the other statuses are logged at debug level first.
        switch (statusInvoice.getStatus()) {
            case DONE:
                internStatus = XPayments.Status.COMPLETED;
                break;
            case CANCELED:
                internStatus = XPayments.Status.CANCELLED;
                break;
            default:
                Logger.debug("Unexpected invoice status: " + statusInvoice.getStatus());
                internStatus = XPayments.Status.UNKNOWN;
                break;
        }
        if (internStatus == XPayments.Status.COMPLETED) {
            // A completed order ID leads to an order-details query with retry. Without one, the
            // flow falls back to the generated-purchase path.
            OptionalUtils.voidFold(statusInvoice.getCompletedOrderId(), new PurchaseFlowConsumer(this, paymentUiToken, retryPolicy, scheduleWithRetry, token, futureCopy, params, activity, statusInvoice, scheduleFailPaymentFlow), new DeferredLaunchRunnable(params, paymentsConfig, statusInvoice, futureCopy, token, 1));
            return;
        }
        boolean isQueryCancellationReasonEnabled = paymentsConfig.isQueryCancellationReasonEnabled();
        // A failure with code 6 is reported only when cancellation-reason querying is enabled and
        // the invoice ID is not -1. Otherwise the flow is reported as a cancellation with code 1.
        if (isQueryCancellationReasonEnabled && statusInvoice.getInvoiceId() != -1L) {
            FutureUtils.completeAsLeft(futureCopy, Error.of("Payment flow has failed (token=%s status=%s)", token, statusInvoice.getStatus()).toBillingResult(6));
        } else {
            FutureUtils.completeAsLeft(futureCopy, Error.of("Payment flow has been canceled (token=%s)", token).toBillingResult(1));
        }
    }

    private void handleInvoiceStatusEitherImpl(CompletableFuture futureCopy, AccessToken paymentUiToken, AsyncRetryScheduler.RetryPolicy retryPolicy, AsyncRetryScheduler.Canceller scheduleWithRetry, String token, BillingFlowTokenParams params, ConfigWithoutIntegration.Payments.Activity activity, Consumer scheduleFailPaymentFlow, ConfigWithoutIntegration.Payments paymentsConfig, Either invoiceInfoResult) {
        invoiceInfoResult.voidFold(new FutureCompletingConsumer(futureCopy, 7), new PurchaseFlowConsumer(this, paymentUiToken, retryPolicy, scheduleWithRetry, token, futureCopy, params, activity, scheduleFailPaymentFlow, paymentsConfig));
    }

    private static void reportInvoiceStatusFailureImpl(Consumer scheduleFailPaymentFlow, String token, Throwable failure) {
        scheduleFailPaymentFlow.accept(Error.of(failure, "Payment flow could not conclude from its invoice status (token=%s)", StringUtils.obfuscateForRelease(token)));
    }

    private static BillingResult toInvoiceStatusQueryErrorImpl(Maybe expectedInvoiceIdMb, AccessToken paymentUiToken, ConfigWithoutIntegration.Payments paymentsConfig) {
        // The response code follows the same rule as the status handling: 6 when
        // cancellation-reason querying is enabled, otherwise 1. "n/a" stands in when no invoice ID
        // was expected.
        return Error.of("Payment flow has failed because invoice status couldn't be queried (expected_invoice_id=%s token=%s)", expectedInvoiceIdMb.map(new MultiMapFunction(3)).orElse("n/a"), paymentUiToken).toBillingResult(paymentsConfig.isQueryCancellationReasonEnabled() ? 6 : 1);
    }

    private static BillingResult toInvoiceQueryFailureImpl(String token, Throwable failure) {
        Error errorD = Error.of(failure, "Failed to query the invoice status (token=%s)", token);
        Logger.errorD(errorD);
        return errorD.toBillingResult();
    }

    private static void completeInvoiceQueryFailureImpl(CompletableFuture futureCopy, BillingResult billingResult) {
        // Code 1 is logged only as a warning, and any other code as an error. In both cases the
        // future is completed as a failure with the unchanged result.
        if (billingResult.getResponseCode() != 1) {
            Logger.errorD(billingResult.toString());
        } else {
            String debugMessage = billingResult.toString();
            Logger.warnD("Invoice status query failed: %s", debugMessage);
        }
        FutureUtils.completeAsLeft(futureCopy, billingResult);
    }

    private CompletableFuture queryOrderDetailsImpl(Long orderId, AccessToken paymentUiToken) {
        // The query runs with the integration's project ID and the payment UI token, and its left
        // value is mapped on the same executor.
        return FutureUtils.mapLeft(Server.queryOrderDetailsAsync(orderId.longValue(), BillingClientImplPrivonor.accessIntegration(this.this$0).getAuthentication().getProjectId(), paymentUiToken, BillingClientImplPrivonor.accessThreadPool(this.this$0).getExecutorService()), new GetterFunction(20), BillingClientImplPrivonor.accessThreadPool(this.this$0).getExecutorService());
    }

    private static BillingResult toOrderQueryFailureImpl(String token, Throwable failure) {
        Error errorD = Error.of(failure, "Failed to query information for an order (token=%s)", token);
        Logger.errorD(errorD);
        return errorD.toBillingResult();
    }

    private static void completeOrderQueryFailureImpl(String token, CompletableFuture futureCopy, BillingResult billingResult) {
        String debugMessage = billingResult.getDebugMessage();
        Error errorD = Error.of("Failed to query information for an order (token=%s):\n  %s", token, debugMessage);
        Logger.errorD(errorD);
        FutureUtils.completeAsLeft(futureCopy, errorD.toBillingResult());
    }

    private static void reportActivityNotStartedImpl(Consumer scheduleFailPaymentFlow, String token, Error error) {
        scheduleFailPaymentFlow.accept(Error.of("Payment flow never got an activity to run in (token=%s error=%s)", token, error));
    }

    private static Optional toActivityOrientationLockImpl(Integer num) {
        // 0 gives portrait, 1 gives landscape, and any other value gives no lock. A null argument
        // throws while unboxing, which is why callers go through Optional.ofNullable.
        switch (num.intValue()) {
            case 0:
                return Optional.of(ActivityOrientationLock.PORTRAIT);
            case 1:
                return Optional.of(ActivityOrientationLock.LANDSCAPE);
            default:
                return Optional.empty();
        }
    }

    private static void notifyProxyActivityOpenedImpl(ConfigWithoutIntegration.Payments.EventListeners eventListeners) {
        // No null check here, so callers must make sure the opened listener exists.
        // startProxyActivity checks this before scheduling.
        eventListeners.getOpenedListener().onOpened();
    }

    /**
     * Builds the payment intent from the host activity and config, then starts it for a result.
     * The request code used here must match the one checked in onProxyActivityClosed, or the
     * result is treated as unexpected.
     */
    private void startProxyActivity(String token, ConfigWithoutIntegration.Payments.Activity activity, Optional navigationEventListener, ConfigWithoutIntegration.Payments paymentsConfig, AccessToken paymentUiToken, boolean isSandbox, ConfigWithoutIntegration.Payments.EventListeners eventListeners, Activity hostActivity) {
        Logger.debug("Starting a proxy activity for payment (token=%s activity=%s)", token, activity);
        navigationEventListener.ifPresent(new ActionConsumer(5));
        BillingClientImplPrivonor.RedirectUrl makePaymentRedirectUrl = BillingClientImplPrivonor.makePaymentRedirectUrl(hostActivity, paymentsConfig);
        XPayments.IntentBuilder header = XPayments.createIntentBuilder(hostActivity).accessToken(paymentUiToken).isSandbox(isSandbox);
        // The scheme is set only when the redirect URI has one, so a URI without a scheme leaves
        // the builder's default unchanged.
        if (makePaymentRedirectUrl.getUri().getScheme() != null) {
            header.setRedirectUriScheme(makePaymentRedirectUrl.getUri().getScheme());
        }
        // The host is treated the same way as the scheme.
        if (makePaymentRedirectUrl.getUri().getHost() != null) {
            header.setRedirectUriHost(makePaymentRedirectUrl.getUri().getHost());
        }
        header.setActivityType(ActivityUtils.convActivityToActivityType(activity));
        header.setForceSystemBrowser(activity.isSystem());
        // The lock is null when the config has none or its value maps to no known orientation.
        header.setActivityOrientationLock((ActivityOrientationLock) Optional.ofNullable(paymentsConfig.getActivityOrientationLock()).flatMap(new ConversionFunction(12)).orElse(null));
        header.setTrustedWebActivityImage((TrustedWebActivityImageRef) activity.mapIfTrustedWebActivity(new MultiMapFunction(12)));
        hostActivity.startActivityForResult(header.build(), BillingClientImplPrivonor.accessPaymentRequestCode());
        // The opened callback is scheduled on the main thread, and only when both the listeners
        // and the opened listener are present.
        if (eventListeners != null && eventListeners.getOpenedListener() != null) {
            this.this$0.scheduleOnMainThread(new EventListenersRunnable(eventListeners, 0));
        }
    }

    public static void completeWithGeneratedPurchase(BillingFlowTokenParams params, ConfigWithoutIntegration.Payments payments, Server.OrderStatusInfo.Invoice invoice, CompletableFuture completableFuture, String str) {
        completeWithGeneratedPurchaseImpl(params, payments, invoice, completableFuture, str);
    }

    public static void handleOrderDetails(Long l, AccessToken accessToken, BillingFlowTokenParams params, ConfigWithoutIntegration.Payments.Activity activity, CompletableFuture completableFuture, Server.OrderStatusInfo.Invoice invoice, String str, Server.OrderDetails orderDetails) {
        handleOrderDetailsImpl(l, accessToken, params, activity, completableFuture, invoice, str, orderDetails);
    }

    public static void reportActivityNotStarted(Consumer consumer, String str, Error error) {
        reportActivityNotStartedImpl(consumer, str, error);
    }

    public static Pair pairInvoiceWithList(Server.OrderStatusInfo.Invoice invoice, List list) {
        return pairInvoiceWithListImpl(invoice, list);
    }

    public static Pair pairInvoiceWithPurchase(Server.OrderStatusInfo.Invoice invoice, Purchase purchase) {
        return pairInvoiceWithPurchaseImpl(invoice, purchase);
    }

    public static void handleInvoiceStatusEither(BillingClientImplPrivonorTokenFlowListener billingClientImplPrivonor$1, CompletableFuture completableFuture, AccessToken accessToken, AsyncRetryScheduler.RetryPolicy retryPolicy, AsyncRetryScheduler.Canceller canceller, String str, BillingFlowTokenParams params, ConfigWithoutIntegration.Payments.Activity activity, Consumer consumer, ConfigWithoutIntegration.Payments payments, Either either) {
        billingClientImplPrivonor$1.handleInvoiceStatusEitherImpl(completableFuture, accessToken, retryPolicy, canceller, str, params, activity, consumer, payments, either);
    }

    public static BillingResult toInvoiceStatusQueryError(Maybe maybe, AccessToken accessToken, ConfigWithoutIntegration.Payments payments) {
        return toInvoiceStatusQueryErrorImpl(maybe, accessToken, payments);
    }

    public static void reportInvoiceStatusFailure(Consumer consumer, String str, Throwable th) {
        reportInvoiceStatusFailureImpl(consumer, str, th);
    }

    public static void handleInvoiceStatus(BillingClientImplPrivonorTokenFlowListener billingClientImplPrivonor$1, AccessToken accessToken, AsyncRetryScheduler.RetryPolicy retryPolicy, AsyncRetryScheduler.Canceller canceller, String str, CompletableFuture completableFuture, BillingFlowTokenParams params, ConfigWithoutIntegration.Payments.Activity activity, Consumer consumer, ConfigWithoutIntegration.Payments payments, Server.OrderStatusInfo.Invoice invoice) {
        billingClientImplPrivonor$1.handleInvoiceStatusImpl(accessToken, retryPolicy, canceller, str, completableFuture, params, activity, consumer, payments, invoice);
    }

    @Override // com.privonor.android.mobile.ProxyActivity.IListener
    public void onProxyActivityClosed(@Nullable ProxyActivity.Result result) {
        try {
            // The nonce is unregistered before any result handling, so the flow is removed from
            // the registry even when later steps throw.
            PaymentFlowRegistry.unregisterPayment(val$paymentNonce);
            Maybe expectedInvoiceIdMb = Maybe.none();
            boolean isPaymentHandled = true;
            // A null result is not treated as a failure. It still goes on to the server
            // invoice-status query, and only a non-null result with a different request code stops
            // the flow here.
            if (result != null && result.getRequestCode() == BillingClientImplPrivonor.accessPaymentRequestCode()) {
                Logger.debug("Proxy activity received a payment result (resultCode=%d resultData=%s)", Integer.valueOf(result.getCode()), result.getData());
                XPayments.Result paymentResult = null;
                try {
                    // A parse failure is logged and leaves the result null. The flow then
                    // continues without an expected invoice ID instead of aborting.
                    paymentResult = XPayments.Result.fromResultIntent(result.getData());
                } catch (Exception e) {
                    Logger.errorD(e, "Failed to parse the payment activity's result for a billing flow with the token (token=%s)", val$token);
                }
                Maybe paymentResultMb = Maybe.ofNullable(paymentResult);
                // This stays empty when the result could not be parsed, and the status query then
                // receives null as the invoice ID.
                expectedInvoiceIdMb = paymentResultMb.flatMap(new ConversionFunction(13));
            } else if (result == null) {
                Logger.errorD("Payments activity closed unexpectedly, checking invoice status with the server (token=%s)..", val$token);
            } else {
                Logger.errorD("Payments activity returned an unexpected request code (expected=%d actual=%d token=%s)", Integer.valueOf(BillingClientImplPrivonor.accessPaymentRequestCode()), Integer.valueOf(result.getRequestCode()), val$token);
                Error of = Error.of("Payments activity closed unexpectedly (unexpected request code)");
                // With a mismatched request code, the future is failed here and no invoice-status
                // query is made.
                FutureUtils.completeAsLeft(val$newFuture, of.toBillingResult());
                isPaymentHandled = false;
            }
            if (isPaymentHandled) {
                // Retry policies come from the common config and are shared by the invoice-status
                // query and any later order-details query.
                AsyncRetryScheduler.RetryPolicy retryPolicy = AsyncRetryScheduler.RetryPolicy.fromRetryPolicies(val$commonConfig.getRetryPolicies(), new MultiMapFunction(13), new DefaultValueSupplier2(19));
                SupplierDispatch invoiceQueryFailure = new SupplierDispatch(4, expectedInvoiceIdMb, val$paymentToken, val$paymentsConfig);
                CompletableFuture invoiceStatusFuture = BillingClientImplPrivonor.queryInvoiceStatusAsync(val$paymentToken, (Long) expectedInvoiceIdMb.orElse(null), val$sandboxEnabled, retryPolicy, val$retryCanceller, invoiceQueryFailure, BillingClientImplPrivonor.accessThreadPool(this.this$0));
                // Query failures are recovered into a left value keyed by the token, so the
                // consumers below receive an Either instead of an exception.
                CompletableFuture recoveredFuture = FutureUtils.recoverAsLeft(invoiceStatusFuture, new StringFunction(val$token, 2), BillingClientImplPrivonor.accessThreadPool(this.this$0).getExecutorService());
                FutureUtils.ifCompleted(recoveredFuture, new PurchaseFlowConsumer(this, val$newFuture, val$paymentToken, retryPolicy, val$retryCanceller, val$token, val$params, val$paymentActivity, val$failFlow, val$paymentsConfig), new ErrorLogConsumer(val$failFlow, val$token, 1), BillingClientImplPrivonor.accessThreadPool(this.this$0).getExecutorService());
            } else if (!val$newFuture.isDone()) {
                Logger.errorD("Payment future was not resolved by any branch (token=%s)", val$token);
                FutureUtils.completeAsLeft(val$newFuture, Error.of("Payment flow ended in an unexpected state (token=%s)", val$token).toBillingResult());
            }
            // The navigation listener is notified on every path that does not throw, whatever the
            // payment outcome.
            val$maybeNavigationEventListener.ifPresent(new ActionConsumer(4));
        } catch (Throwable ex) {
            val$failPaymentFlow.accept(Error.of(ex, "Payment flow could not be concluded (token=%s)", StringUtils.obfuscateForRelease(val$token)));
        }
    }

    @Override // com.privonor.android.mobile.ProxyActivity.IListener
    public void onProxyActivityOpened(@NonNull Either<Error, Activity> result) {
        try {
            // An error result goes to the fail-payment consumer. A host activity starts the
            // payment UI with this flow's captured configuration.
            result.voidFold(new ErrorLogConsumer(val$failPaymentFlow, val$token, 0), hostActivity -> startProxyActivity(val$token, val$paymentActivity, val$maybeNavigationEventListener, val$paymentsConfig, val$paymentToken, val$sandboxEnabled, val$eventListeners, hostActivity));
        } catch (Throwable ex) {
            val$failPaymentFlow.accept(Error.of(ex, "Payment flow could not be started (token=%s)", StringUtils.obfuscateForRelease(val$token)));
        }
    }
}
