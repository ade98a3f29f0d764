/*
 * A Function whose caseId picks one of thirty single-argument conversions: reading TWA settings,
 * turning retry-scheduler failures into Error or BillingResult values, building retry policies
 * from profiles, converting expiry times and token values, and reading fields from billing and
 * product objects. Nothing but caseId is captured, so apply keeps no state of its own and its
 * result depends only on the argument and the helper it calls. A wrong argument type for the
 * chosen case fails with ClassCastException.
 */
package com.privonor.android.mobile;

import java.math.BigDecimal;
import java.util.function.Function;
import java.util.function.Supplier;

public final class GetterFunction implements Function {
    public final int caseId;

    public GetterFunction(int i) {
        this.caseId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return ActivityUtils.trustedWebActivityType((ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity) obj);
            case 1:
                return ActivityUtils.convertTWAImage((ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity.Image) obj);
            case 2:
                // Cases 2 to 5 map each of the four retry failure kinds to an Error, and cases 6
                // to 9 map the same four kinds to a BillingResult, so a new failure kind needs a
                // branch in both groups.
                return AsyncRetryScheduler.Failure.abortedToError((AsyncRetryScheduler.Failure.Aborted) obj);
            case 3:
                return AsyncRetryScheduler.Failure.exhaustedToError((AsyncRetryScheduler.Failure.Exhausted) obj);
            case 4:
                return AsyncRetryScheduler.Failure.terminatedToError((AsyncRetryScheduler.Failure.Terminated) obj);
            case 5:
                return AsyncRetryScheduler.Failure.cancelledToError((AsyncRetryScheduler.Failure.Cancelled) obj);
            case 6:
                return AsyncRetryScheduler.Failure.abortedToBillingResult((AsyncRetryScheduler.Failure.Aborted) obj);
            case 7:
                return AsyncRetryScheduler.Failure.exhaustedToBillingResult((AsyncRetryScheduler.Failure.Exhausted) obj);
            case 8:
                return AsyncRetryScheduler.Failure.terminatedToBillingResult((AsyncRetryScheduler.Failure.Terminated) obj);
            case 9:
                return AsyncRetryScheduler.Failure.cancelledToBillingResult((AsyncRetryScheduler.Failure.Cancelled) obj);
            case 10:
                // Unlike its neighbours, this case builds a Terminated failure from a message
                // String instead of converting one.
                return new AsyncRetryScheduler.Failure.Terminated((String) obj);
            case 11:
                return AsyncRetryScheduler.RetryPolicy.optionalProfile((Supplier) obj);
            case 12:
                return AsyncRetryScheduler.RetryPolicy.uniformToPolicy((RetryProfile.Uniform) obj);
            case 13:
                return AsyncRetryScheduler.RetryPolicy.backoutToPolicy((RetryProfile.ExponentialBackout) obj);
            case 14:
                return AsyncRetryScheduler.RetryPolicy.fromProfile((RetryProfile) obj);
            case 15:
                // Invokes the supplier and casts its result to Maybe; a supplier that returns
                // another type fails here with ClassCastException.
                return (Maybe) ((Supplier) obj).get();
            case 16:
                return ExpiryTime.ofEpochSecs((Long) obj);
            case 17:
                return AuthRefreshToken.of((TokenValue) obj);
            case 18:
                return ((ExpiryTime) obj).toEpochSecs();
            case 19:
                return AuthToken.of((TokenValue) obj);
            case 20:
                return ((Error) obj).toBillingResult();
            case 21:
                return ((LoginInfo) obj).getToken();
            case 22:
                return ((JWT) obj).toAuthToken();
            case 23:
                // longValue drops any fractional part and keeps only the low 64 bits of larger
                // values, e.g. 12.9 becomes 12.
                return Long.valueOf(((BigDecimal) obj).longValue());
            case 24:
                return ((com.android.billingclient.api.BillingClient.Builder) obj).enableAlternativeBillingOnly();
            case 25:
                return ((ProductDetails.OneTimePurchaseOfferDetails) obj).getPriceCurrencyCode();
            case 26:
                return ((ProductDetails.OneTimePurchaseOfferDetails) obj).getFullPriceAmountMicros();
            case 27:
                return ((QueryProductDetailsParams.Product) obj).getProductId();
            case 28:
                return ((RetryPolicies) obj).getQueryPurchasesRetryProfileOverride();
            // Case 29 and any unmatched caseId read the authenticate retry profile override, while
            // case 28 reads the query-purchases override.
            default:
                return ((RetryPolicies) obj).getAuthenticateRetryProfileOverride();
        }
    }
}
