package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the auth token that the game may hand to its own server.
 */
public interface IAuthenticationTokenCallback {
    /**
     * authToken may be null. Read it together with billingResult.
     */
    void onAuthenticationTokenReceived(@NonNull BillingResult billingResult, @Nullable AuthToken authToken);
}
