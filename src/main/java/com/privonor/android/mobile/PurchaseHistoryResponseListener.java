package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Receives the purchase history (not supported by every back end).
 */
public interface PurchaseHistoryResponseListener {
    /**
     * purchases is nullable; read billingResult before using the list.
     */
    void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases);
}
