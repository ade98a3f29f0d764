/*
 * Packs up to four captured values plus the accepted argument into one Consumer for billing,
 * custom-tab launch, Google country-code and login steps. The fields are plain Object slots whose
 * meaning is set by kind, and each branch casts them to the types its method needs. Whoever builds
 * an instance must therefore supply the slots in that branch's order. A misordered or mistyped
 * slot shows up only as a ClassCastException when accept() runs, not at construction.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class PaymentFlowConsumer implements Consumer {

    // Selects which call accept() makes.
    public final int kind;
    /**
     * The first slot holds the billing client for kinds 0 to 2, a CustomTabsLauncher for 3 and 4,
     * an Object array for 5, and a Context for the default branch; kind 6 never reads it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PaymentFlowConsumer(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((BillingClientImplPrivonor) this.first).onLaunchCancelledOrFailed((Supplier) this.second, (ProductDetails) this.third, (ConfigWithoutIntegration.Payments.EventListeners) this.fourth, (BillingResult) obj);
                return;
            case 1:
                BillingClientImplPrivonor.onPurchaseFlowResult((BillingClientImplPrivonor) this.first, (StartStopWatch) this.second, (Supplier) this.third, (ConfigWithoutIntegration.Payments.EventListeners) this.fourth, (Either) obj);
                return;
            case 2:
                BillingClientImplPrivonor.invokeOnConsumeFinished((BillingClientImplPrivonor) this.first, (StartStopWatch) this.second, (ConsumeResponseListener) this.third, (ConsumeParams) this.fourth, (Either) obj);
                return;
            case 3:
                // Kind 3 unpacks the slots into locals and passes them to scheduleLaunch
                // reordered: activity, uri, the accepted provider, attempt, and the launcher last.
                CustomTabsLauncher launcher = (CustomTabsLauncher) this.first;
                Activity activity = (Activity) this.second;
                Uri uri = (Uri) this.third;
                CustomTabsLauncher.Attempt attempt = (CustomTabsLauncher.Attempt) this.fourth;
                CustomTabsBinding.BoundProvider provider = (CustomTabsBinding.BoundProvider) obj;
                CustomTabsLauncher.scheduleLaunch(activity, uri, provider, attempt, launcher);
                return;
            case 4:
                // Kind 4 shifts the roles: the bound provider is now captured in the third slot,
                // and the accepted value is the Activity.
                CustomTabsLauncher.launchFromTrampoline((CustomTabsLauncher) this.first, (Uri) this.second, (CustomTabsBinding.BoundProvider) this.third, (CustomTabsLauncher.Attempt) this.fourth, (Activity) obj);
                return;
            case 5:
                IntegrationUtilsGoogle.handleCountryCodeResponse((Object[]) this.first, (Class) this.second, (CompletableFuture) this.third, (GooglePlayBillingClientReflector.Client) this.fourth, (GooglePlayBillingClientReflector.BillingResult) obj);
                return;
            case 6:
                // Kind 6 skips the first slot, so any value, including null, may be stored there.
                LoginPrivonorWidget.startAuthWidget((StartStopWatch) this.second, (LoginPrivonorWidget.Args) this.third, (CompletableFuture) this.fourth, (Activity) obj);
                return;
            default:
                // Any kind above 6 or below 0 calls refreshTokenWithXlogin, with an
                // AuthRefreshToken as the accepted value.
                LoginPrivonorWidget.refreshTokenWithXlogin((Context) this.first, (LoginPrivonorWidget.Args) this.second, (LoginInfo) this.third, (CompletableFuture) this.fourth, (AuthRefreshToken) obj);
                return;
        }
    }
}
