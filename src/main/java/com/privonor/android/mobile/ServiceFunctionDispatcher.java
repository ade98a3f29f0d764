/*
 * Stateless mapper whose kind selects one of thirty single-argument conversions. Most go to
 * BillingClientImplPrivonor and Google Play factory helpers, plus a few direct accessor calls.
 */
package com.privonor.android.mobile;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

// Applies the one-argument helper selected by kind to the given value.
public final class ServiceFunctionDispatcher implements Function {

    /**
     * Read on each apply; any value outside 0 to 28 takes the default branch.
     */
    public final int kind;


    public ServiceFunctionDispatcher(final int kind) {
        this.kind = kind;
    }


    @Override
    public final Object apply(final Object t) {
        return switch (kind) {
            // Kinds 0, 5, 9 and 21 call a method on the input itself, so a null input throws
            // NullPointerException.
            case 0 -> ((NonEmptyString) t).getString();
            case 1 -> AuthenticatorFactory.failedAuthentication((Error) t);
            // Kinds 2 to 7 route Google Play client, Either and Failure inputs to
            // BillingClientGooglePlayFactory, except kind 5, which converts the result directly.
            case 2 -> BillingClientGooglePlayFactory.completeWithClient((GooglePlayBillingClient) t);
            case 3 -> BillingClientGooglePlayFactory.checkAlternativeBillingOnly((GooglePlayBillingClient) t);
            case 4 -> BillingClientGooglePlayFactory.flattenEither((Either) t);
            case 5 -> ((GooglePlayBillingResult) t).toBillingResult();
            case 6 -> BillingClientGooglePlayFactory.failureToEither((AsyncRetryScheduler.Failure) t);
            case 7 -> BillingClientGooglePlayFactory.mapLeftResult((Either) t);
            case 8 -> BillingClientImplPrivonor.reusePendingPurchasesFuture((CompletableFuture) t);
            case 9 -> ((PrivonorPurchaseManager.QueryResult) t).getPurchases();
            case 10 -> BillingClientImplPrivonor.findDomainOverride(
                (ConfigWithoutIntegration.Payments.DomainOverrideConfig) t);
            // Kinds 11 and 19 make the same call, so both yield the same result for the same
            // EventListeners.
            case 11 -> BillingClientImplPrivonor.findLoadedListener(
                (ConfigWithoutIntegration.Payments.EventListeners) t);
            // Kinds 12 and 13 go to bundle helpers, 15 and 24 both take an Invoice, and 16, 26 and
            // 28 pass values through logging helpers.
            case 12 -> BillingClientImplPrivonor.foldBundleMaybe((Maybe) t);
            case 13 -> BillingClientImplPrivonor.accessToBundleContents((FetchedVirtualItem) t);
            case 14 -> BillingClientImplPrivonor.failValidationFuture((Error) t);
            case 15 -> BillingClientImplPrivonor.invokeInvoiceStatusText((Server.OrderStatusInfo.Invoice) t);
            case 16 -> BillingClientImplPrivonor.logOrderStatusResult((BillingResult) t);
            case 17 -> BillingClientImplPrivonor.hintForErrorMessage((String) t);
            case 18 -> BillingClientImplPrivonor.parenthesize((String) t);
            case 19 -> BillingClientImplPrivonor.findLoadedListener(
                (ConfigWithoutIntegration.Payments.EventListeners) t);
            case 20 -> PrivonorItemType.parse((String) t);
            case 21 -> ((PrivonorItemType) t).getProductType();
            case 22 -> BillingClientImplPrivonor.languageOf((LocaleInfo) t);
            case 23 -> BillingClientImplPrivonor.countryOf((LocaleInfo) t);
            case 24 -> BillingClientImplPrivonor.invokeIsDefinitiveInvoice((Server.OrderStatusInfo.Invoice) t);
            case 25 -> BillingClientImplPrivonor.cancelledFlowError((ProductDetails) t);
            case 26 -> BillingClientImplPrivonor.logAndSkip((Error) t);
            // Optional.of rejects null, so a null TrackingId throws NullPointerException instead
            // of giving an empty Optional.
            case 27 -> Optional.of((StoreApi.TrackingId) t);
            case 28 -> BillingClientImplPrivonor.logOrderStatusFailure((Either) t);
            // Kind 29 and any unlisted value wrap the JWTCache in a new Connected state on every
            // call, so repeated calls give distinct objects.
            default -> new BillingConnectionStatePrivonor.Connected((JWTCache) t);
        };
    }

}
