package com.privonor.android.mobile;

import com.privonor.android.payments.data.AccessToken;

import java.util.Locale;
import java.util.function.Supplier;

import org.json.JSONObject;

/**
 * Defers a single-argument conversion until get; element must be the type its selector's branch
 * casts to, or get throws ClassCastException.
 */
public final class ConversionSupplier implements Supplier {
    public final int selector;
    public final Object element;

    @Override
    public final Object get() {
        // Selectors 0 to 18 are matched explicitly; 19 and any unknown value reach the payment
        // signature branch, so a wrong selector surfaces as a cast failure there.
        switch (this.selector) {
            case 0: {
                final ProductDetails productDetails = (ProductDetails) this.element;
                return BillingClientImplPrivonor.cancelledFlowError(productDetails);
            }
            case 1: {
                final BillingClientImplPrivonor billingClientImplPrivonor = (BillingClientImplPrivonor) this.element;
                return billingClientImplPrivonor.getBillingConnectionStateInternal();
            }
            case 2: {
                final ValidateParams validateParams = (ValidateParams) this.element;
                return BillingClientImplPrivonor.createMissingOrderIdError(validateParams);
            }
            case 3: {
                final AsyncRetryScheduler.Failure failure = (AsyncRetryScheduler.Failure) this.element;
                return BillingClientImplPrivonor.resolveExhaustedFailure(failure);
            }
            case 4: {
                final StoreApi.PaymentOptions.Ui ui = (StoreApi.PaymentOptions.Ui) this.element;
                return BillingClientImplPrivonor.getUiOptionName(ui);
            }
            case 5: {
                final ConfigWithoutIntegration.Payments payments = (ConfigWithoutIntegration.Payments) this.element;
                return BillingClientImplPrivonor.isLogoVisible(payments);
            }
            case 6: {
                final AccessToken accessToken = (AccessToken) this.element;
                return BillingClientImplPrivonor.checkInvoiceStatus(accessToken);
            }
            case 7: {
                final LocaleInfo localeInfo = (LocaleInfo) this.element;
                return CurrencyFormatter.noCurrencyError(localeInfo);
            }
            // Expects the already split parts of a token as a String array, not the raw token
            // string.
            case 8: {
                final String[] array = (String[]) this.element;
                return DecodedJWT.partsOf(array);
            }
            case 9: {
                final JSONObject jsonObject = (JSONObject) this.element;
                return DecodedPurchaseToken.parseSku(jsonObject);
            }
            case 10: {
                final Locale.IsoCountryCode isoCountryCode = (Locale.IsoCountryCode) this.element;
                return ExternalTransactionAddress.missingAreaError(isoCountryCode);
            }
            // Wraps a Runnable so it can be used where a value-returning supplier is required.
            case 11: {
                final Runnable runnable = (Runnable) this.element;
                return FutureUtils.runVoid(runnable);
            }
            case 12: {
                final BillingResult billingResult = (BillingResult) this.element;
                return IAuthenticatorPrivonorWithOAuth2.completedLeftResult(billingResult);
            }
            case 13: {
                final DecodedJWT.Social social = (DecodedJWT.Social) this.element;
                return IAuthenticatorPrivonorWithOAuth2.TokenExpiryScenario.fromSocial(social);
            }
            case 14: {
                final NonEmptyString nonEmptyString = (NonEmptyString) this.element;
                return LocaleInfo.localeNotFoundError(nonEmptyString);
            }
            case 15: {
                final StoreApi.VirtualItem virtualItem = (StoreApi.VirtualItem) this.element;
                return ProductDetails.fromVirtualItem(virtualItem);
            }
            case 16: {
                final ConsumeParams consumeParams = (ConsumeParams) this.element;
                return PrivonorPurchaseManagerEvents.fromConsumeParams(consumeParams);
            }
            case 17: {
                final Purchase purchase = (Purchase) this.element;
                return PrivonorPurchaseManagerEvents.fromPurchase(purchase);
            }
            case 18: {
                final InventoryApi.InventoryItem inventoryItem = (InventoryApi.InventoryItem) this.element;
                return PrivonorPurchaseManagerInventory.skipUnsupportedItem(inventoryItem);
            }
            default: {
                final PrivonorEvent.Payment payment = (PrivonorEvent.Payment) this.element;
                return PrivonorEvent.Payment.signatureHash(payment);
            }
        }
    }

    public ConversionSupplier(final Object element, final int selector) {
        this.selector = selector;
        this.element = element;
    }
}
