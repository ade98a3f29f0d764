/*
 * Delays a one-argument conversion of a single stored element until get() runs, choosing among
 * twenty branches by selector. The element is held as Object and cast only inside the chosen
 * branch. A mismatch between element and selector therefore throws ClassCastException when get()
 * runs, not at construction. The branches cover billing error values, order and invoice checks,
 * JWT splitting, locale errors, product and event conversion, and a payment signature hash.
 */
package com.privonor.android.mobile;

import com.privonor.android.payments.data.AccessToken;

import java.util.Locale;
import java.util.function.Supplier;

import org.json.JSONObject;

public final class ConversionSupplier implements Supplier {
    public final int selector;
    public final Object element;

    @Override
    public final Object get() {
        // Each branch returns its helper's result unchanged; selector 19 and any value outside 0
        // to 18 reach the signatureHash default.
        switch (this.selector) {
            case 0: {
                return BillingClientImplPrivonor.cancelledFlowError((ProductDetails) this.element);
            }
            case 1: {
                // Unlike the other branches, this one calls an instance method on the stored
                // client, so it reads the connection state at the moment get() runs, not when the
                // supplier was built.
                return ((BillingClientImplPrivonor) this.element).getBillingConnectionStateInternal();
            }
            case 2: {
                final ValidateParams validateParams = (ValidateParams) this.element;
                return BillingClientImplPrivonor.createMissingOrderIdError(validateParams);
            }
            case 3: {
                return BillingClientImplPrivonor.resolveExhaustedFailure((AsyncRetryScheduler.Failure) this.element);
            }
            case 4: {
                return BillingClientImplPrivonor.getUiOptionName((StoreApi.PaymentOptions.Ui) this.element);
            }
            case 5: {
                return BillingClientImplPrivonor.isLogoVisible((ConfigWithoutIntegration.Payments) this.element);
            }
            case 6: {
                final AccessToken accessToken = (AccessToken) this.element;
                return BillingClientImplPrivonor.checkInvoiceStatus(accessToken);
            }
            case 7: {
                return CurrencyFormatter.noCurrencyError((LocaleInfo) this.element);
            }
            case 8: {
                return DecodedJWT.partsOf((String[]) this.element);
            }
            case 9: {
                return DecodedPurchaseToken.parseSku((JSONObject) this.element);
            }
            case 10: {
                return ExternalTransactionAddress.missingAreaError((Locale.IsoCountryCode) this.element);
            }
            case 11: {
                // Feeds the stored Runnable to FutureUtils.runVoid, so a plain Runnable can be
                // offered wherever this Supplier is expected.
                return FutureUtils.runVoid((Runnable) this.element);
            }
            case 12: {
                return IAuthenticatorPrivonorWithOAuth2.completedLeftResult((BillingResult) this.element);
            }
            case 13: {
                final DecodedJWT.Social social = (DecodedJWT.Social) this.element;
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.fromSocial(social);
            }
            case 14: {
                return LocaleInfo.localeNotFoundError((NonEmptyString) this.element);
            }
            case 15: {
                return ProductDetails.fromVirtualItem((StoreApi.VirtualItem) this.element);
            }
            case 16: {
                return PrivonorPurchaseManagerEvents.fromConsumeParams((ConsumeParams) this.element);
            }
            case 17: {
                return PrivonorPurchaseManagerEvents.fromPurchase((Purchase) this.element);
            }
            case 18: {
                return PrivonorPurchaseManagerInventory.skipUnsupportedItem((InventoryApi.InventoryItem) this.element);
            }
            default: {
                return PrivonorEvent.Payment.signatureHash((PrivonorEvent.Payment) this.element);
            }
        }
    }

    /**
     * Does no validation here: null or wrongly typed elements are accepted and only fail inside
     * get().
     */
    public ConversionSupplier(final Object element, final int selector) {
        this.selector = selector;
        this.element = element;
    }
}
