/*
 * Parameterless Supplier that returns the result of one static factory, with kind selecting among
 * 30 branches: kinds 0 to 28 plus a default for every other value. Nothing is captured besides
 * kind, so a branch's result depends only on the factory it calls. That factory is called again on
 * every get. The factories sit on authentication, billing-client, token-decoding and utility
 * classes. Most are named for errors, empty results or fixed browser types, and they are built
 * only when the supplier is consulted.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class StaticSupplier implements Supplier {
    public final int kind;

    public StaticSupplier(int supplierKind) {
        this.kind = supplierKind;
    }

    @Override
    public final Object get() {
        // Kinds 1 to 5 use the authenticator and billing-client factories, 6 to 14 use
        // BillingClientImplPrivonor, and 15 onward use payment, decoding and utility classes.
        switch (this.kind) {
            case 0:
                return AuthUtilsPrivonor.tokenExpireTimeMaybe();
            case 1:
                return AuthenticatorFactory.unknownConfigurationError();
            case 2:
                return AuthenticatorPrivonorWithJWT.buildMissingJwtError();
            case 3:
                return BillingClientFactory.buildNoSuitableError();
            case 4:
                return BillingClientFactory.buildMissingAutoError();
            case 5:
                return BillingClientGooglePlayFactory.completeTerminate();
            case 6:
                return BillingClientImplPrivonor.externalIdHint();
            case 7:
                return BillingClientImplPrivonor.missingPurchaseTokenError();
            case 8:
                return BillingClientImplPrivonor.emptyBundleEither();
            case 9:
                return BillingClientImplPrivonor.emptyBundleEitherSecond();
            case 10:
                return BillingClientImplPrivonor.consumeEventResult();
            case 11:
                return BillingClientImplPrivonor.missingPurchaseTokenFuture();
            // Kinds 12, 13 and 14 return the external, WebView and Custom Tabs browser-type values
            // in that order.
            case 12:
                return BillingClientImplPrivonor.externalBrowserType();
            case 13:
                return BillingClientImplPrivonor.webViewBrowserType();
            case 14:
                return BillingClientImplPrivonor.customTabsBrowserType();
            case 15:
                return PaymentFlowProxyHandler.emptyRightOptional();
            case 16:
                return DecodedJWT.invalidRawTokenError();
            case 17:
                return DecodedJWT.invalidJwtFormatError();
            case 18:
                return DecodedPurchaseToken.missingSku();
            case 19:
                return DecodedPurchaseToken.emptyParsedJson();
            case 20:
                return DecodedPurchaseTokenGooglePlay.emptyToken();
            case 21:
                return DecodedPurchaseTokenGooglePlay.missingPayload();
            case 22:
                return ExternalTransactionId.invalidIdError();
            case 23:
                return ExternalTransactionToken.invalidTokenError();
            case 24:
                return FutureUtils.emptyOptionalFuture();
            case 25:
                return GooglePlayBillingClientReflector.notLinkedError();
            case 26:
                return HashUtils.newEmptyListOptional();
            case 27:
                return IAuthenticatorPrivonorWithOAuth2.emptyAuthResult();
            case 28:
                return IAuthenticatorPrivonorWithOAuth2.failedAuthResult();
            // The default serves every kind above 28 and every negative kind, so a mistyped kind
            // yields the inventory missing-SKU error instead of throwing.
            default:
                return InventoryApi.InventoryItem.missingSkuError();
        }
    }
}
