/*
 * Serves as one object that can stand in for several callback interfaces at once, with each method
 * passing its arguments unchanged to a single static helper and returning that helper's result.
 * Only launch() reads the selector, so every other method behaves the same whatever selector the
 * instance was built with. One instance can therefore be handed to any of these interfaces, while
 * the choice of launch fallback stays fixed at construction.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.privonor.android.payments.callbacks.PayStationClosedCallback;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;

public final class CompositeCallbacks implements PayStationClosedCallback, BillingClientImplPrivonor.AuthenticationCall, PrivonorPurchaseManager.ICreateBillingFlowResultCallback, PrivonorEventManager.EventsQueryCall, CustomTrustedWebActivityImageRef.EmptyCallback, CustomTwaLauncher.FallbackStrategy, com.android.billingclient.api.PurchasesUpdatedListener {
   // Picks the fallback used by launch().
   public final int selector;

   public CompositeCallbacks(int selector) {
      this.selector = selector;
   }

   public CompletableFuture authenticate(IAuthentication auth, Context context, ThreadPool pool, JWTCache cache) {
      return AuthenticatorFactory.authenticate(auth, context, pool, cache);
   }

   /**
    * Selector 5 picks the alternate fallback, and any other value picks the default one, 0 and
    * negatives included, so a caller that needs the alternate path must construct with exactly 5.
    */
   public void launch(Context context, TrustedWebActivityIntentBuilder builder, String url, Runnable onLaunched) {
      switch(this.selector) {
         case 5:
            CustomTwaLauncher.launchAlternateFallback(context, builder, url, onLaunched);
            break;
         default:
            CustomTwaLauncher.launchDefaultFallback(context, builder, url, onLaunched);
      }

   }

   /**
    * The timeout and abort signal go through untouched, and the Either returned is whatever the
    * order-status check yields.
    */
   public Either onCreateBillingFlowResult(OrderInfo orderInfo, long timeoutMillis, Maybe abortSignal) {
      return PaymentFlowProxyHandler.checkOrderStatus(orderInfo, timeoutMillis, abortSignal);
   }

   public Object onInvoke() {
      return CustomTrustedWebActivitySplashScreenStrategy.Image.empty();
   }

   public void onPurchasesUpdated(com.android.billingclient.api.BillingResult result, List purchases) {
      IntegrationUtilsGoogle.GooglePlayBillingDetails.PurchasesUpdatedListener.onPurchasesUpdatedNoOp(result, purchases);
   }

   /**
    * The dev-mode flag is handed on as is, and nothing comes back to the caller.
    */
   public void onSuccess(boolean devMode) {
      BillingClientImplPrivonor.ignoreFlag(devMode);
   }

   public CompletableFuture queryEventsAsync(ProjectId projectId, AuthToken token, ExecutorService executor) {
      return Server.queryEventsAsync(projectId, token, executor);
   }
}
