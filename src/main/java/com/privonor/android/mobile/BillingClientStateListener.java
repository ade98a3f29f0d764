package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * Receives the end of a billing client's connection set-up.
 */
public interface BillingClientStateListener {
    /**
     * Check the response code of billingResult before using the client.
     */
    void onBillingSetupFinished(@NonNull BillingResult billingResult);
}
