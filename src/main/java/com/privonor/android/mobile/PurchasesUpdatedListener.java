package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Receives the purchases that a billing flow (or the store's purchase events) made.
 */
public interface PurchasesUpdatedListener {
    /**
     * purchases is nullable, so check billingResult before reading it.
     */
    void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases);
}
