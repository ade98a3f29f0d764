/*
 * Serves as a callback for two unrelated interfaces and reads its two untyped fields differently
 * for each. The billing availability response casts them to a future and a Google Play client.
 * Bundle resolution casts them to a payment-flow handler and a store manager. The pair stored must
 * match the interface that gets called, or the cast throws ClassCastException.
 */
package com.privonor.android.mobile;

import java.util.concurrent.CompletableFuture;

public final class AvailabilityAndBundleResolver implements com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener, PrivonorPurchaseManager.IBundleContentResolver {
    public final Object source;
    public final Object target;

    public AvailabilityAndBundleResolver(Object target, Object source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public void onAlternativeBillingOnlyAvailabilityResponse(com.android.billingclient.api.BillingResult result) {
        // Hands the pending future, the client and the result to the factory, which completes the
        // alternative-only check.
        BillingClientGooglePlayFactory.completeAlternativeOnlyCheck((CompletableFuture) this.target, (GooglePlayBillingClient) this.source, result);
    }

    @Override
    public CompletableFuture resolveBundleContentsAsync(NonEmptyString itemKey) {
        return PaymentFlowProxyHandler.loadBundleComposition((PaymentFlowProxyHandler) this.target, (PrivonorStoreManager) this.source, itemKey);
    }
}
