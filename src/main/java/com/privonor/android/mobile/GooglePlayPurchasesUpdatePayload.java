/*
 * Carries one purchases-updated result: the native BillingResult together with a purchase list
 * that may be null. getPurchases turns a null list into an empty Optional, so callers never
 * receive null.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Optional;

final class GooglePlayPurchasesUpdatePayload {

    @NonNull
    private final com.android.billingclient.api.BillingResult billingResult;

    /**
     * Stored as given, null included; neither the list nor its contents are copied.
     */
    @Nullable
    private final List<com.android.billingclient.api.Purchase> purchases;

    public GooglePlayPurchasesUpdatePayload(
            @NonNull final com.android.billingclient.api.BillingResult billingResult,
            @Nullable final List<com.android.billingclient.api.Purchase> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }

    @NonNull
    public com.android.billingclient.api.BillingResult getBillingResult() {
        return billingResult;
    }

    @NonNull
    public Optional<List<com.android.billingclient.api.Purchase>> getPurchases() {
        return Optional.ofNullable(purchases);
    }
}
