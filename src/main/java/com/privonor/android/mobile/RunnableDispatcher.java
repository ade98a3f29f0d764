/*
 * Packages a two-argument call as a Runnable so it can be run later. Kind picks one of thirty
 * helpers across billing, custom tabs, integration, proxy activity, web and event classes. The two
 * captured Objects are cast to that helper's types only when run executes, so a mismatched pair
 * fails there rather than at construction.
 */
package com.privonor.android.mobile;

import android.content.ComponentName;
import android.util.Pair;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import org.json.JSONObject;

// A runnable carrying two captured arguments that it passes to the helper selected by kind.
public final class RunnableDispatcher implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;


    /**
     * Stores future in first and value in second, the reverse of the parameter order, so kinds
     * built this way must read the future from first.
     */
    public RunnableDispatcher(final Object value, final CompletableFuture future, final int kind) {
        this.kind = kind;
        this.first = future;
        this.second = value;
    }


    /**
     * Stores the arguments in the given order; a and b must match the casts of the chosen case.
     */
    public RunnableDispatcher(final int kind, final Object a, final Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                // Cases that take a CompletableFuture (0, 3, 9, 13, 14, 25 and 26) all read it
                // from first, which fits the first constructor.
                AsyncRetryScheduler.completeExhausted((CompletableFuture) first,
                    (AsyncRetryScheduler.IRetryAttempt) second);
            }
            case 1 -> {
                BillingClientImplPrivonor.notifyProductDetailsResult(
                    (ProductDetailsResponseListener) first, (BillingResult) second);
            }
            // Here the client itself is in first and receives an instance call, so a null first
            // throws NullPointerException before any helper runs.
            case 2 -> {
                ((BillingClientImplPrivonor) first).notifyRequestCreationFailedWhenNotClosed((ProductDetailsResponseListener) second);
            }
            case 3 -> {
                // The helper takes the Pair before the future, so second is passed ahead of first.
                BillingClientImplPrivonor.applyDomainOverrides((Pair) second, (CompletableFuture) first);
            }
            case 4 -> {
                ((BillingClientImplPrivonor) first).authenticateAfterSetup((StartStopWatch) second);
            }
            case 5 -> {
                BillingClientImplPrivonor.accessOnConnectionError(
                    (BillingClientStateListener) first, (Error) second);
            }
            case 6 -> {
                BillingClientImplPrivonor.deliverValidateEither((Either) first,
                    (ValidateResponseListener) second);
            }
            case 7 -> {
                ((BillingClientImplPrivonor) first).notifyPurchasesUpdated((List) second);
            }
            case 8 -> {
                BillingClientImplPrivonor.accessNotifyProductDetailsError(
                    (ProductDetailsResponseListener) first, (Error) second);
            }
            case 9 -> {
                // The client is read from second and the future from first, the reverse of case
                // 2's layout.
                BillingClientImplPrivonor.completeConnectionFuture((BillingClientImplPrivonor) second,
                    (CompletableFuture) first);
            }
            // Cases 6, 10, 11 and 12 each pair an Either in first with a listener or callback in
            // second.
            case 10 -> {
                BillingClientImplPrivonor.deliverAuthenticationTokenResult(
                    (Either) first,
                    (IAuthenticationTokenCallback) second);
            }
            case 11 -> {
                BillingClientImplPrivonor.deliverProductDetailsResult(
                    (Either) first,
                    (ProductDetailsResponseListener) second);
            }
            case 12 -> {
                BillingClientImplPrivonor.foldPurchasesEither((Either) first,
                    (PurchasesResponseListener) second);
            }
            case 13 -> {
                // The String comes from second and the future from first, passed in that swapped
                // order.
                BillingClientImplPrivonorTokenFlowListener.completeMissingItemsError((String) second,
                    (CompletableFuture) first);
            }
            case 14 -> {
                CustomTabsBinding.completeWithError((Error) second, (CompletableFuture) first);
            }
            case 15 -> {
                CustomTabsBinding.retryBindProviders((CustomTabsBinding) first,
                    (NonEmptyList) second);
            }
            case 16 -> {
                // Here first must be a Connecting state, not the binding itself as in cases 15, 17
                // and 18.
                CustomTabsBinding.completeConnecting((CustomTabsBinding.State.Connecting) first,
                    (CustomTabsSession) second);
            }
            case 17 -> {
                CustomTabsBinding.unbindWithError((CustomTabsBinding) first, (Error) second);
            }
            case 18 -> {
                CustomTabsBinding.onDisconnectedCallback((CustomTabsBinding) first,
                    (ComponentName) second);
            }
            case 19 -> {
                CustomTrustedWebActivitySplashScreenStrategy.runAfterSplash(
                    (CustomTrustedWebActivitySplashScreenStrategy) first, (Runnable) second);
            }
            case 20 -> {
                IntegrationUtilsGoogle.notifyCountryCodeFailure(
                    (IntegrationUtils.IQueryGooglePlayCountryCodeCallback) first, (Throwable) second);
            }
            case 21 -> {
                IntegrationUtilsGoogle.notifyCountryCodeResult(
                    (IntegrationUtils.IQueryGooglePlayCountryCodeCallback) first,
                    (Pair) second);
            }
            case 22 -> {
                ProxyActivity.RequestManager.reclaimUnlaunchedFor((ProxyActivity.RequestManager) first,
                    (ProxyActivity.Request) second);
            }
            case 23 -> {
                WebUtils.acceptError((Consumer) first, (Error) second);
            }
            case 24 -> {
                WebUtils.acceptResult((Consumer) first,
                    (Optional) second);
            }
            // The event manager sits in second and is the call receiver, with the future from
            // first as the argument.
            case 25 -> {
                ((PrivonorEventManager) second).clearPendingEventsFuture((CompletableFuture) first);
            }
            case 26 -> {
                PrivonorPurchaseManagerEvents.completeEventsFuture((PrivonorPurchaseManagerEvents) second,
                    (CompletableFuture) first);
            }
            case 27 -> {
                PrivonorPurchaseManagerEvents.notifyPayment((Consumer) first,
                    (PrivonorEvent.Payment) second);
            }
            // Unlike cases 6 and 10 to 12, the Either here is in second and the callback in first.
            case 28 -> {
                WebShop.notifyBillingFlowCallback((WebShop.ILaunchBillingFlowCallback) first,
                    (Either) second);
            }
            // Kind 29 and every other value not listed treat both fields as JSONObjects.
            default -> {
                PrivonorEvent.removeTransientOrderFields((JSONObject) first, (JSONObject) second);
            }
        }
    }

}
