/*
 * Turns twenty-six callbacks that each need two captured arguments into one Consumer type. The
 * constructor stores two untyped objects, and accept() casts them and the incoming value to
 * whatever the chosen branch needs before calling its handler. Two branches call an instance
 * method on the first object and the rest call static helpers. The link between a selector and the
 * types of first, second and value exists only at the sites that build this consumer, so changing
 * a handler's signature means updating both its cast here and every construction with that
 * selector.
 */
package com.privonor.android.mobile;

import android.content.Context;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Function;

import support.RequestHandler;

public final class MultiTargetConsumer implements Consumer {
   // Picks which handler accept() forwards to.
   public final int selector;
   /**
    * Typed as Object because the real type changes with the selector, and the cast in accept() is
    * the only check, so a mismatch shows up as ClassCastException when accept() runs and not at
    * construction.
    */
   public final Object first;
   public final Object second;

   /**
    * Here the selector comes first, while the other forwarding classes take it last.
    */
   public MultiTargetConsumer(int selector, Object first, Object second) {
      this.selector = selector;
      this.first = first;
      this.second = second;
   }

   public final void accept(Object value) {
      switch(this.selector) {
         case 0:
            BillingClientImplPrivonor.handleProductDetailsException((Consumer)this.first, (Set)this.second, (Throwable)value);
            break;
         // Selectors 1 and 6 call an instance method on first, so first must be a non-null client
         // there, whereas the other branches pass first as a plain argument.
         case 1:
            ((BillingClientImplPrivonor)this.first).scheduleDomainOverrides((CompletableFuture)this.second, (Pair)value);
            break;
         case 2:
            BillingClientImplPrivonor.accessOnCreateOrderFailure((Function)this.first, (CompletableFuture)this.second, (Throwable)value);
            break;
         case 3:
            BillingClientImplPrivonor.onCreateOrderFailed((ProductDetails)this.first, (CompletableFuture)this.second, (Error)value);
            break;
         case 4:
            BillingClientImplPrivonor.accessConsumeToken((ConsumeResponseListener)this.first, (ConsumeParams)this.second, (DecodedPurchaseToken)value);
            break;
         case 5:
            BillingClientImplPrivonor.accessOnAuthenticationTokenResult((BillingClientImplPrivonor)this.first, (IAuthenticationTokenCallback)this.second, (Either)value);
            break;
         case 6:
            ((BillingClientImplPrivonor)this.first).clearPendingPurchasesFuture((BillingConnectionStatePrivonor.IAuthenticated)this.second, (CompletableFuture)value);
            break;
         case 7:
            BillingClientImplPrivonorTokenFlowListener.completeOrderQueryFailure((String)this.first, (CompletableFuture)this.second, (BillingResult)value);
            break;
         case 8:
            PaymentFlowProxyHandler.reportNoActivity((Consumer)this.first, (OrderInfo)this.second, (Error)value);
            break;
         case 9:
            CustomTabsLauncher.handleBindFailure((CustomTabsLauncher)this.first, (CustomTabsLauncher.Attempt)this.second, (Error)value);
            break;
         case 10:
            CustomTabsLauncher.reportTrampolineFailure((CustomTabsLauncher)this.first, (CustomTabsLauncher.Attempt)this.second, (Error)value);
            break;
         case 11:
            FutureUtils.voidFoldEither((Consumer)this.first, (Consumer)this.second, (Either)value);
            break;
         case 12:
            // This is the only branch that passes second without a cast, so any object, null
            // included, goes through unchanged.
            GooglePlayBillingClientReflector.completeConnection((CompletableFuture)this.first, this.second, (GooglePlayBillingClientReflector.BillingResult)value);
            break;
         case 13:
            IntegrationUtilsGoogle.completeWithClientError((CompletableFuture)this.first, (GooglePlayBillingClientReflector.Client)this.second, (Error)value);
            break;
         case 14:
            // The reflector arrives as the consumed value, while the context and future are fixed
            // when the consumer is built.
            IntegrationUtilsGoogle.connectReflector((Context)this.first, (CompletableFuture)this.second, (GooglePlayBillingClientReflector)value);
            break;
         case 15:
            JWTCache.putEntry((JWTCache)this.first, (NonEmptyString)this.second, (JWTCache.CacheEntry)value);
            break;
         case 16:
            LoginPrivonorWidget.failProxyOpen((StartStopWatch)this.first, (CompletableFuture)this.second, (Error)value);
            break;
         case 17:
            // Here second must be a Json object and the consumed value is the String key handed to
            // the loader.
            PreferencesConsumedTallyStore.loadIntKeyEntry((Map)this.first, (Json)this.second, (String)value);
            break;
         case 18:
            ProductDetailsMemo.storeDetails((ProductDetailsMemo)this.first, (FetchedVirtualItem)this.second, (ProductDetails)value);
            break;
         case 19:
            StoreApi.PaymentOptions.applyCustomParameter((String)this.first, (String)this.second, (StoreApi.PaymentOptions.ProxyState)value);
            break;
         case 20:
            SystemBrowserLauncher.runReportOpenFailure((SystemBrowserLauncher)this.first, (SystemBrowserLauncher.Attempt)this.second, (Error)value);
            break;
         case 21:
            PrivonorPurchaseManagerEvents.completeQuery((PrivonorPurchaseManagerEvents)this.first, (CompletableFuture)this.second, (Either)value);
            break;
         case 22:
            PrivonorStoreManager.acceptWatch((Consumer)this.first, (StartStopWatch)this.second, (Map)value);
            break;
         case 23:
            CustomTrustedWebActivity.handleRequest((CustomTrustedWebActivity)this.first, (RequestHandler)this.second, (CustomTrustedWebActivity.Request)value);
            break;
         case 24:
            // Case 24 and the default take the same three argument types, so only the selector
            // decides between the plain and optional param helpers, and any selector above 24 or
            // below 0 goes to the optional one.
            PrivonorEvent.putCustomParam((Function)this.first, (HashMap)this.second, (String)value);
            break;
         default:
            PrivonorEvent.putOptionalCustomParam((Function)this.first, (HashMap)this.second, (String)value);
      }

   }
}
