package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Receives the purchases that a query of the inventory found.
 */
public interface PurchasesResponseListener {
    /**
     * purchases is nullable; check billingResult before reading it.
     */
    void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases);
}
