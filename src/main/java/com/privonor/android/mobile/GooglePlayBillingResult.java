/*
 * Wraps a native BillingResult and classifies its response code against two fixed code lists, one
 * for success and one for recoverable failures. isSuccessful and isRecoverable both go through
 * isAnyOf, and toBillingResult copies the code and debug message into the package's BillingResult.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class GooglePlayBillingResult {

    @NonNull
    private final com.android.billingclient.api.BillingResult nativeBillingResult;

    public GooglePlayBillingResult(@NonNull final com.android.billingclient.api.BillingResult nativeBillingResult) {
        this.nativeBillingResult = nativeBillingResult;
    }

    /**
     * Codes for which isRecoverable is true; the list cannot be modified, so the classification is
     * fixed at run time.
     */
    private static final @NonNull List<Integer> RECOVERABLE_RESPONSE_CODES =
            Collections.unmodifiableList(Arrays.asList(
                    // BillingResponseCode.SERVICE_DISCONNECTED
                    -1,
                    // BillingResponseCode.NETWORK_ERROR
                    12));

    @NonNull
    private static final List<Integer> SUCCESSFUL_RESPONSE_CODES =
            Collections.unmodifiableList(
                    Collections.singletonList(BillingResponseCode.OK));

    @AnyThread
    private boolean isAnyOf(@NonNull final List<Integer> responseCodes) {
        // Each Integer in the list is unboxed for the comparison with the int code, so == compares
        // values rather than references.
        return responseCodes.stream().anyMatch(responseCode ->
                responseCode == nativeBillingResult.getResponseCode());
    }

    /** The comparison of isAnyOf, as ComparisonPredicate names it. */
    static boolean isAnyOfCode(@NonNull final GooglePlayBillingResult result, @NonNull final Integer responseCode) {
        // Same value comparison as isAnyOf for a single code; the Integer is unboxed, so a null
        // code would throw NullPointerException.
        return responseCode == result.nativeBillingResult.getResponseCode();
    }

    @AnyThread
    @NonNull
    public static GooglePlayBillingResult of(
            @NonNull final com.android.billingclient.api.BillingResult nativeBillingResult) {
        return new GooglePlayBillingResult(nativeBillingResult);
    }

    @NonNull
    public com.android.billingclient.api.BillingResult getNativeBillingResult() {
        return nativeBillingResult;
    }

    @AnyThread
    public boolean isRecoverable() {
        return isAnyOf(RECOVERABLE_RESPONSE_CODES);
    }

    @AnyThread
    public boolean isSuccessful() {
        return isAnyOf(SUCCESSFUL_RESPONSE_CODES);
    }

    public BillingResult toBillingResult() {
        // Reads the native code and debug message on each call and builds a new package-level
        // BillingResult from them.
        return BillingResult.create(
                getNativeBillingResult().getResponseCode(),
                getNativeBillingResult().getDebugMessage());
    }
}
