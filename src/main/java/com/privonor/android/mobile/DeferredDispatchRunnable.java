/*
 * Packages a deferred call of up to three arguments as a Runnable, so it can be posted to an
 * executor or thread and run later. The mode chooses which method receives the stored objects, and
 * the three generic fields are reinterpreted for each mode. The same slot can hold a client in one
 * mode and an Either or Context in another. The calls cover billing-client result delivery, Custom
 * Tabs and browser launch steps, event-manager work, a trusted web activity launch and opening the
 * login widget.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class DeferredDispatchRunnable implements Runnable {
    public final int mode;
    public final Object source;
    public final Object target;
    public final Object validationResult;

    /**
     * Callers must put each object in the slot the chosen mode expects. A mismatch shows only when
     * run() casts it and throws ClassCastException.
     */
    public DeferredDispatchRunnable(int mode, Object source, Object target, Object validationResult) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.validationResult = validationResult;
    }

    /**
     * Shortcut for mode 5 that stores the listener in target and the products Either in
     * validationResult, not in the order they are given. Case 5 reads them back from exactly those
     * slots.
     */
    public DeferredDispatchRunnable(BillingClientImplPrivonor privonor, Either products, ProductDetailsResponseListener listener) {
        this(5, privonor, listener, products);
    }

    @Override
    public final void run() {
        // Modes 0 to 13 have their own cases. Default handles 14 and any other value by opening
        // the login widget on the stored context.
        switch (this.mode) {
            case 0:
                BillingClientImplPrivonor.invokeNotifyProductDetailsResult((BillingClientImplPrivonor) this.source, (ProductDetailsResponseListener) this.target, (BillingResult) this.validationResult);
                return;
            case 1:
                BillingClientImplPrivonor.notifyPurchasesOnEither((BillingClientImplPrivonor) this.source, (Either) this.target, (PurchasesResponseListener) this.validationResult);
                return;
            case 2:
                BillingClientImplPrivonor.failProductDetailsQuery((BillingClientImplPrivonor) this.source, (ProductDetailsResponseListener) this.target, (Error) this.validationResult);
                return;
            case 3:
                // Here source holds the consume outcome Either rather than a client, unlike the
                // neighbouring modes.
                BillingClientImplPrivonor.deliverConsumeResult((Either) this.source, (ConsumeResponseListener) this.target, (ConsumeParams) this.validationResult);
                return;
            // Modes 4, 6, 11 and 12 call instance methods, so source must be non-null or run()
            // throws NullPointerException.
            case 4:
                ((BillingClientImplPrivonor) this.source).deliverValidateWhenOpen((Either) this.target, (ValidateResponseListener) this.validationResult);
                return;
            case 5:
                BillingClientImplPrivonor.deliverProductDetailsEither((BillingClientImplPrivonor) this.source, (Either) this.validationResult, (ProductDetailsResponseListener) this.target);
                return;
            case 6:
                ((BillingClientImplPrivonor) this.source).initializePaymentsActivity((ConfigWithoutIntegration.Payments) this.target, (CompletableFuture) this.validationResult);
                return;
            case 7:
                CustomTabsBinding.onConnectedCallback((CustomTabsBinding) this.source, (ComponentName) this.target, (CustomTabsClient) this.validationResult);
                return;
            case 8:
                CustomTabsLauncher.finishAttempt((CustomTabsLauncher) this.source, (CustomTabsLauncher.Attempt) this.target, (Activity) this.validationResult);
                return;
            case 9:
                SystemBrowserLauncher.runCloseAttempt((SystemBrowserLauncher) this.source, (SystemBrowserLauncher.Attempt) this.target, (Activity) this.validationResult);
                return;
            case 10:
                WebUtils.startViewIntent((Context) this.source, (Intent) this.target, (Uri) this.validationResult);
                return;
            case 11:
                ((PrivonorEventManager) this.source).runQueryJob((ProjectId) this.target, (AuthToken) this.validationResult);
                return;
            case 12:
                ((PrivonorEventManager) this.source).notifyListeners((List) this.target, (List) this.validationResult);
                return;
            case 13:
                CustomTwaLauncher.launchTrustedWebActivity((CustomTwaLauncher) this.source, (TrustedWebActivityIntentBuilder) this.target, (Runnable) this.validationResult);
                return;
            default:
                LoginPrivonorWidget.openWidgetOnMain((Context) this.source, (LoginPrivonorWidget.Args) this.target, (CompletableFuture) this.validationResult);
                return;
        }
    }
}
