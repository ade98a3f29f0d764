package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * Receives the billing client that BillingClient.create built, or why it could not be built.
 */
public interface IBillingClientCreateListener {
    void onBillingClientCreated(@NonNull BillingClient billingClient);

    /**
     * result says why the client could not be built.
     */
    void onBillingClientCreateFailed(@NonNull BillingResult result);
}
