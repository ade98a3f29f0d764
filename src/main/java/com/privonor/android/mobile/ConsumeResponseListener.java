package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * Receives the result of consuming a purchase, with the purchase token that was consumed.
 */
public interface ConsumeResponseListener {
    /**
     * Use purchaseToken to match this response to its consume request.
     */
    void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken);
}
