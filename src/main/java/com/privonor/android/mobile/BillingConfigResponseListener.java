package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the billing configuration (the country of the user's store account).
 */
public interface BillingConfigResponseListener {
    /**
     * countryCode may be null; check billingResult before relying on it.
     */
    void onBillingConfigResponse(@NonNull BillingResult billingResult, @Nullable String countryCode);
}
