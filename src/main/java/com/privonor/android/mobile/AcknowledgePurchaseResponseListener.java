package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * Receives the result of acknowledging a purchase.
 */
public interface AcknowledgePurchaseResponseListener {
    /**
     * Not every client calls this. The alternative-billing-only client never does.
     */
    void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);
}
