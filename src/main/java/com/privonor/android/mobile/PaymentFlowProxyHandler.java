package com.privonor.android.mobile;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.payments.XPayments;
import com.privonor.android.payments.ui.ActivityOrientationLock;
import com.privonor.android.payments.ui.utils.NavigationEventManager;

import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * Handles one billing flow's proxy activity: on open it starts the pay station for orderInfo, on
 * close it settles newFuture from the result or from the server's order status. Errors thrown by
 * either callback are reported through failPaymentFlow instead.
 */
class PaymentFlowProxyHandler implements ProxyActivity.IListener {
  final BillingClientImplPrivonor owner;
  final Consumer failPaymentFlow;
  final OrderInfo orderInfo;
  /**
   * Holds a NavigationEventManager.IEventListener; the element is cast on add and on remove, so
   * anything else throws ClassCastException there.
   */
  final Optional maybeNavigationEventListener;
  final boolean sandboxEnabled;
  /**
   * Read for the redirect URL, the orientation lock and whether the status poll asks for a
   * cancellation reason.
   */
  final ConfigWithoutIntegration.Payments paymentsConfig;
  final ConfigWithoutIntegration.Payments.EventListeners eventListeners;
  /**
   * Key of this flow in PaymentFlowRegistry; it is unregistered as the first step when the
   * activity closes.
   */
  final String paymentNonce;
  final PrivonorStoreManager storeManager;
  /**
   * Supplies the retry policies for the order status poll.
   */
  final ConfigWithoutIntegration.Common commonConfig;
  final PrivonorPurchaseManager purchaseManager;
  /**
   * Completes with Right(Optional of the flow result) or Left(BillingResult); the close callback
   * completes it or schedules work that does.
   */
  final CompletableFuture newFuture;
  /**
   * Passed to the order status poll together with the retry policy.
   */
  final AsyncRetryScheduler.Canceller retryCanceller;

  public PaymentFlowProxyHandler(
      BillingClientImplPrivonor backRef,
      Consumer failPaymentFlow,
      OrderInfo orderInfo,
      Optional opt,
      boolean sandboxEnabled,
      ConfigWithoutIntegration.Payments paymentsConfig,
      ConfigWithoutIntegration.Payments.EventListeners listeners,
      String paymentNonce,
      PrivonorStoreManager storeManager,
      ConfigWithoutIntegration.Common commonConfig,
      PrivonorPurchaseManager purchaseManager,
      CompletableFuture f,
      AsyncRetryScheduler.Canceller canceller) {
    this.owner = backRef;
    this.failPaymentFlow = failPaymentFlow;
    this.orderInfo = orderInfo;
    this.maybeNavigationEventListener = opt;
    this.sandboxEnabled = sandboxEnabled;
    this.paymentsConfig = paymentsConfig;
    this.eventListeners = listeners;
    this.paymentNonce = paymentNonce;
    this.storeManager = storeManager;
    this.commonConfig = commonConfig;
    this.purchaseManager = purchaseManager;
    this.newFuture = f;
    this.retryCanceller = canceller;
  }

  @Override
  public void onProxyActivityOpened(@NonNull Either<Error, Activity> result) {
    // Exceptions thrown while building or starting the intent are routed to the same failure path
    // as a missing activity.
    try {
      // A Left means no activity was available; it goes to failPaymentFlow with the order's sku
      // and id.
      result.voidFold(
          error -> reportNoActivity(failPaymentFlow, orderInfo, error),
          activity ->
              startProxyActivity(
                  orderInfo,
                  maybeNavigationEventListener,
                  sandboxEnabled,
                  paymentsConfig,
                  eventListeners,
                  activity));
    } catch (Throwable e) {
      failPaymentFlow.accept(
          Error.of(
              e,
              "Payment flow could not be started (sku=%s order_id=%d)",
              orderInfo.skuNe,
              orderInfo.orderId));
    }
  }

  private void startProxyActivity(
      OrderInfo orderInfo,
      Optional maybeNavigationEventListener,
      boolean sandboxEnabled,
      ConfigWithoutIntegration.Payments paymentsConfig,
      ConfigWithoutIntegration.Payments.EventListeners eventListeners,
      Activity activity) {
    Logger.debug(
        "Starting a proxy activity for payment (order_id=%d activity=%s)",
        orderInfo.orderId, orderInfo.activityType);

    // The navigation listener is told the payment UI is showing before the intent is built, so a
    // failure after this point leaves onShow called with no matching onHide.
    maybeNavigationEventListener.ifPresent(
        listener -> NavigationEventManager.addListener((NavigationEventManager.IEventListener) listener));

    XPayments.IntentBuilder builder =
        XPayments.createIntentBuilder(activity)
            .accessToken(orderInfo.accessToken)
            .isSandbox(sandboxEnabled);

    // Only the scheme and host of this URL reach the builder; its path and query are not used.
    BillingClientImplPrivonor.RedirectUrl redirectUrl =
        BillingClientImplPrivonor.makePaymentRedirectUrl(activity, paymentsConfig);

    // Scheme and host are set only when the parsed redirect URI has them, so a partial URI never
    // overwrites the builder's defaults with null.
    if (redirectUrl.getUri().getScheme() != null) {
      builder.setRedirectUriScheme(redirectUrl.getUri().getScheme());
    }
    if (redirectUrl.getUri().getHost() != null) {
      builder.setRedirectUriHost(redirectUrl.getUri().getHost());
    }

    builder.setActivityType(
        ActivityUtils.convActivityToActivityType(orderInfo.activityType));
    // The system browser is forced whenever the order's activity type is a system one, alongside
    // the mapped activity type.
    builder.setForceSystemBrowser(orderInfo.activityType.isSystem());

    // A null configured orientation, or a value other than 0 or 1, leaves no orientation lock.
    builder.setActivityOrientationLock(
        Optional.ofNullable(paymentsConfig.getActivityOrientationLock())
            .flatMap(
                orientation -> toActivityOrientationLock(orientation)).orElse(null));
    builder.setTrustedWebActivityImage(
        orderInfo.activityType.mapIfTrustedWebActivity(ActivityUtils::convertTWAActivityToImage));
    // Only the "__xrn" custom parameter is allowed through on the redirect back to the app.
    builder.setAllowedRedirectCustomParams(
        Collections.singletonList("__xrn"));

    // The request code here must match the one checked in onProxyActivityClosed, or the result is
    // rejected as unexpected.
    activity.startActivityForResult(builder.build(), BillingClientImplPrivonor.accessPaymentRequestCode());

    if ((eventListeners != null) && (eventListeners.getOpenedListener() != null)) {
      // The opened listener is posted to the main thread after the activity has been started, and
      // is skipped when no listeners or no opened listener is configured.
      owner.scheduleOnMainThread(() -> eventListeners.getOpenedListener().onOpened());
    }
  }

  // Configured orientation: 0 locks to portrait, 1 to landscape, anything else leaves it unlocked.
  static Optional<ActivityOrientationLock> toActivityOrientationLock(Integer orientation) {
    // Switching on an Integer unboxes it, so null throws; the only caller passes values from a
    // non-empty Optional.
    switch (orientation) {
      case 0:
        return Optional.of(ActivityOrientationLock.PORTRAIT);
      case 1:
        return Optional.of(ActivityOrientationLock.LANDSCAPE);
      default:
        return Optional.empty();
    }
  }

  // Resolves the bundle composition of a purchased SKU; a failed lookup yields no composition.
  private CompletableFuture resolveBundleComposition(PrivonorStoreManager manager, NonEmptyString sku) {
    return FutureUtils.map(
        (CompletableFuture<Either<BillingResult, Maybe<ProductDetails.BundleDetails>>>) BillingClientImplPrivonor.accessResolveBundleContentsAsync(
            manager,
            owner.getConfig().getCommon(),
            sku,
            BillingClientImplPrivonor.accessThreadPool(owner)),
        // A failed bundle lookup does not fail the purchase; the SKU is reported as a single
        // product by returning no composition.
        bundleComposition -> resolveBundleComposition(sku, bundleComposition),
        BillingClientImplPrivonor.accessThreadPool(owner).getExecutorService());
  }

  /**
   * COMPLETED is finished locally, an unexpected request code fails at once, and a null result, an
   * unparsable one, CANCELLED or any other status are settled by polling the server for the order
   * status.
   */
  @Override
  public void onProxyActivityClosed(@Nullable ProxyActivity.Result result) {
    try {
      // The payment is unregistered first, before any branch can throw, so its nonce is released
      // on every path through this method.
      PaymentFlowRegistry.unregisterPayment(paymentNonce);

      // Left unassigned so the compiler checks that every branch below sets it.
      boolean scheduleOrderRecheck;
      // The policy comes from the configured retry policies; when none applies it falls back to
      // the billing-flow default.
      final AsyncRetryScheduler.RetryPolicy retryPolicy =
          AsyncRetryScheduler.RetryPolicy.fromRetryPolicies(
              commonConfig.getRetryPolicies(),
              x -> null,
              () -> RetryProfile.getDefault());
      // Stays null unless the result was CANCELLED and carried an invoice id.
      Long cancelledInvoiceId = null;
      boolean scheduledRecheckCompleted = false;

      // Only a result tagged with the billing request code is treated as this flow's payment
      // outcome; any other request code fails the flow at once without asking the server.
      if ((result != null) && (result.getRequestCode() == BillingClientImplPrivonor.accessPaymentRequestCode())) {
        Logger.debug(
            "Proxy activity received a payment result (resultCode=%d resultData=%s)",
            result.getCode(), result.getData());

        XPayments.Result paymentsResult = null;
        try {
          // A result intent that cannot be parsed is logged and treated like an absent result, so
          // the order status is rechecked with the server rather than failing the flow.
          paymentsResult = XPayments.Result.fromResultIntent(result.getData());
        } catch (Exception e) {
          Logger.errorD(
              e,
              "Failed to parse the payment activity's result for a billing flow (sku=%s order_id=%d)",
              orderInfo.skuNe,
              orderInfo.orderId);
        }

        if (paymentsResult == null) {
          Logger.debug(
              "Payment activity didn't return any result, will check order status with the server (sku=%s order_id=%d)..",
              orderInfo.skuNe, orderInfo.orderId);
          scheduleOrderRecheck = true;
        } else {
          if (paymentsResult.getStatus() == XPayments.Status.COMPLETED) {
            // Bundle lookups for the purchased SKU use the same store manager as the status poll,
            // and both outcome callbacks run on the pool's executor.
            FutureUtils.ifCompleted(
                purchaseManager.completeBillingFlow(
                    paymentsResult,
                    orderInfo,
                    sku -> resolveBundleComposition(storeManager, sku),
                    (purchasedOrder, invoiceId, bundleComposition) ->
                        BillingClientImplPrivonor.accessCreateBillingFlowResult(purchasedOrder, invoiceId, bundleComposition),
                    BillingClientImplPrivonor.accessThreadPool(owner)),
                // An absent purchase still counts as success and completes the future with
                // Right(Optional.empty()) rather than with an error.
                completedPurchase -> completeOnActivityClosed(newFuture, orderInfo, (Optional<Either>) completedPurchase),
                error -> failBillingFlow(orderInfo, newFuture, error),
                BillingClientImplPrivonor.accessThreadPool(owner).getExecutorService());

            // COMPLETED is the only outcome that settles the future without a server recheck;
            // completeBillingFlow resolves it asynchronously on the pool's executor.
            scheduleOrderRecheck = false;
            // Marks that the future is being resolved by the completion callback, so the fallback
            // below must not complete it with an error while that work is still pending.
            scheduledRecheckCompleted = true;
          } else if (paymentsResult.getStatus() == XPayments.Status.CANCELLED) {
            // A cancel is not trusted as final: the invoice id from the result, if any, is passed
            // to the status poll as the expected invoice, and null means none was found.
            cancelledInvoiceId = PrivonorUtils.extractInvoiceIdFromResult(paymentsResult).orElse(null);
            Logger.debug(
                "Payment activity has closed with `canceled`, but will double-check with the server (sku=%s order_id=%s expected_invoice_id=%s)",
                orderInfo.skuNe, orderInfo.orderId, Optional.ofNullable(cancelledInvoiceId).map(Object::toString).orElse("n/a"));
            scheduleOrderRecheck = true;
          } else {
            Logger.debug(
                "Payment activity has closed with an unknown result (status=%s), will check order status with the server (sku=%s order_id=%d)..",
                paymentsResult.getStatus().toString(), orderInfo.skuNe, orderInfo.orderId);
            scheduleOrderRecheck = true;
          }
        }
      } else if (result != null) {
        Logger.errorD(
            "Payments activity returned an unexpected request code (expected=%d actual=%d sku=%s order_id=%d)",
            BillingClientImplPrivonor.accessPaymentRequestCode(),
            result.getRequestCode(),
            orderInfo.skuNe,
            orderInfo.orderId);
        // The future is completed just below, so the fallback check after this chain finds it done
        // and leaves it.
        scheduleOrderRecheck = false;
        FutureUtils.completeAsLeft(
            newFuture,
            Error.of("Payments activity closed unexpectedly (unexpected request code)")
                .toBillingResult());
      } else {
        // A null result has no status or request code to read, so the server decides the outcome.
        Logger.errorD(
            "Payments activity closed unexpectedly, checking order status with the server (sku=%s order_id=%d)..",
            orderInfo.skuNe, orderInfo.orderId);
        scheduleOrderRecheck = true;
      }

      // Every branch that sets this flag has not yet completed the future; the polled status
      // completes it, and a failed poll is turned into a Left billing result.
      if (scheduleOrderRecheck) {
         // The poll is given an expected invoice id only for a cancelled result that carried one;
         // otherwise it gets null.
         FutureUtils.ifCompleted(
                FutureUtils.recoverAsLeft(BillingClientImplPrivonor.queryOrderStatusAsync(
                        orderInfo,
                        cancelledInvoiceId,
                        sandboxEnabled,
                        paymentsConfig.isQueryCancellationReasonEnabled(),
                        sku -> resolveBundleComposition(storeManager, sku),
                        retryPolicy,
                        retryCanceller,
                        BillingClientImplPrivonor.accessThreadPool(owner)),
                    error -> toOrderStatusFailure(orderInfo, error),
                        BillingClientImplPrivonor.accessThreadPool(owner).getExecutorService()),
                orderStatus -> completeWithResult(newFuture, (Either) orderStatus),
                BillingClientImplPrivonor.accessThreadPool(owner).getExecutorService()
        );
      } else if (!scheduledRecheckCompleted && !newFuture.isDone()) {
        // Each branch above schedules a recheck, sets scheduledRecheckCompleted or completes the
        // future, so this runs only if a branch is added that does none of these.
        Logger.errorD("Payment future was not resolved by any branch (sku=%s order_id=%d)",
            orderInfo.skuNe, orderInfo.orderId);
        FutureUtils.completeAsLeft(
            newFuture,
            Error.of("Payment flow ended in an unexpected state (sku=%s order_id=%d)",
                    orderInfo.skuNe, orderInfo.orderId)
                .toBillingResult());
      }

      // Runs after the outcome is settled or scheduled, pairing with onShow in startProxyActivity;
      // it is skipped if anything above throws.
      maybeNavigationEventListener.ifPresent(
          listener -> NavigationEventManager.removeListener((NavigationEventManager.IEventListener) listener));
    } catch (Throwable e) {
      // Catching Throwable covers errors too; this catch itself does not complete newFuture.
      failPaymentFlow.accept(
          Error.of(
              e,
              "Payment flow could not be concluded (sku=%s order_id=%d)",
              orderInfo.skuNe,
              orderInfo.orderId));
    }
  }

  // The lambdas of this handler as the dispatcher holders (AvailabilityAndBundleResolver,
  // CompositeCallbacks, ConversionFunction, EventListenersRunnable, FutureCompletingConsumer,
  // MultiTargetConsumer, NonEmptyStringFunction, OrderInfoConsumer, PatternMatchFunction,
  // StaticSupplier) name them.

  static CompletableFuture loadBundleComposition(PaymentFlowProxyHandler handler, PrivonorStoreManager manager, NonEmptyString sku) {
    return handler.resolveBundleComposition(manager, sku);
  }

  /**
   * A Left (failed lookup) becomes Maybe.none() through fallbackSingleProduct; a Right is returned
   * unchanged.
   */
  static Maybe resolveBundleComposition(NonEmptyString sku, Either<BillingResult, Maybe<ProductDetails.BundleDetails>> bundleComposition) {
    return bundleComposition.fold(error -> fallbackSingleProduct(sku, error), PaymentFlowProxyHandler::passThroughMaybe);
  }

  static Maybe fallbackSingleProduct(NonEmptyString sku, BillingResult error) {
    // Logged at WARN, so it is dropped at the default ERROR level unless init lowers it.
    Logger.warn(
        "[BundleExplode] Couldn't resolve a purchased SKU's bundle composition, surfacing it as a single product (sku=%s error=%s)",
        sku, error);
    return Maybe.none();
  }

  static Maybe passThroughMaybe(Maybe composition) {
    return composition;
  }

  static Either checkOrderStatus(OrderInfo purchasedOrder, long invoiceId, Maybe bundleComposition) {
    return BillingClientImplPrivonor.accessCreateBillingFlowResult(purchasedOrder, invoiceId, bundleComposition);
  }

  /**
   * Wraps a Right value in Optional; a Left passes through unchanged.
   */
  static Either mapEitherRight(Either purchaseResult) {
    return purchaseResult.mapRight(Optional::of);
  }

  /**
   * Used when the purchase manager yields no purchase: success without a result.
   */
  static Either emptyRightOptional() {
    return Either.right(Optional.empty());
  }

  static void completeOnActivityClosed(CompletableFuture future, OrderInfo orderInfo, Optional<Either> completedPurchase) {
    // complete() may run dependants before the debug line is written; a future already done
    // ignores this value.
    future.complete(completedPurchase.map(PaymentFlowProxyHandler::mapEitherRight).orElseGet(PaymentFlowProxyHandler::emptyRightOptional));
    Logger.debug(
        "Payment activity has closed with `completed` (sku=%s order_id=%d)",
        orderInfo.skuNe.toString(), orderInfo.orderId);
  }

  static void failBillingFlow(OrderInfo orderInfo, CompletableFuture future, Throwable error) {
    // Logged only when the level is DEBUG or VERBOSE; the caller sees the failure as a Left in the
    // future.
    Error failure =
        Error.of(
            error,
            "Failed to complete the billing flow (sku=%s order_id=%d)",
            orderInfo.skuNe,
            orderInfo.orderId);
    Logger.errorD(failure);
    FutureUtils.completeAsLeft(future, failure.toBillingResult());
  }

  static BillingResult toOrderStatusFailure(OrderInfo orderInfo, Throwable error) {
    // Returns the Left value instead of completing the future, so recoverAsLeft can pass it on to
    // completeWithResult like any other status.
    Error failure =
        Error.of(
            error,
            "Failed to query the order status (sku=%s order_id=%d)",
            orderInfo.skuNe,
            orderInfo.orderId);
    Logger.errorD(failure);
    return failure.toBillingResult();
  }

  static void completeWithResult(CompletableFuture future, Either orderStatus) {
    // Wraps Right in Optional to give the same Right(Optional) shape as the COMPLETED path.
    future.complete(orderStatus.mapRight(Optional::of));
  }

  static void reportNoActivity(Consumer failPaymentFlow, OrderInfo orderInfo, Error error) {
    // The error is a format argument, not a cause, so only its string form reaches
    // failPaymentFlow.
    failPaymentFlow.accept(
        Error.of(
            "Payment flow never got an activity to run in (sku=%s order_id=%d error=%s)",
            orderInfo.skuNe,
            orderInfo.orderId,
            error));
  }

  static void notifyOpenedListener(ConfigWithoutIntegration.Payments.EventListeners eventListeners) {
    // Dereferences both without checks, so eventListeners and its opened listener must be
    // non-null.
    eventListeners.getOpenedListener().onOpened();
  }
}
