package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * Receives the result of validating a purchase token, with the token that was validated.
 */
public interface ValidateResponseListener {
    /**
     * The token comes back with the result so one listener can tell the answers of several
     * validations apart.
     */
    void onValidateResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken);
}
