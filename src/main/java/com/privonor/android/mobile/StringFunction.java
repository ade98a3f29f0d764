/*
 * Captures one String and pairs it with the applied argument to call a two-argument helper,
 * returning that helper's result. The kinds cover failure wrapping for authentication and for
 * order or invoice queries, currency lookup, locale codes, social providers, URL building, JSON
 * parsing, theme, query parameters and Either folding.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public final class StringFunction implements Function {
    // Selects which mapping apply forwards to.
    public final int kind;
    public final String text;

    public StringFunction(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object apply(Object object) {
        // The captured text is the first argument in every case except the default, which passes
        // the argument first and the text second. For example, new StringFunction("en",
        // 4).apply(s) calls LocaleInfo.joinLocaleCode("en", s).
        switch (this.kind) {
            case 0:
                return BillingClientImplPrivonor.authenticationFailure(this.text, (Throwable) object);
            case 1:
                return BillingClientImplPrivonorTokenFlowListener.toOrderQueryFailure(this.text, (Throwable) object);
            case 2:
                return BillingClientImplPrivonorTokenFlowListener.toInvoiceQueryFailure(this.text, (Throwable) object);
            case 3:
                return ExternalTransactionPrice.lookupCurrency(this.text, (String) object);
            case 4:
                return LocaleInfo.joinLocaleCode(this.text, (NonEmptyString) object);
            case 5:
                return LoginUtils.SocialProvider.findKnownProvider(this.text, (NonEmptyString) object);
            case 6:
                return RequestJWTIdentity.withDeviceName(this.text, (RequestJWTIdentity.DeviceName) object);
            case 7:
                return Server.addOptionalPayloadImpl(this.text, (HttpUrl.Builder) object);
            case 8:
                return Server.parseSocialAuthCodeResponseImpl(this.text, (JSONObject) object);
            case 9:
                return StoreApi.PaymentOptions.applyTheme(this.text, (StoreApi.PaymentOptions.Ui) object);
            case 10:
                return WebUtils.QueryParam.create(this.text, (NonEmptyString) object);
            case 11:
                return PrivonorPurchaseManagerInventory.mapBalanceItem(this.text, (InventoryApi.VirtualBalanceItem) object);
            case 12:
                return IntegrationUtils.foldToBoolean(this.text, (Either) object);
            // Reached by kind 13 and by any other unmatched kind, so the argument must then be a
            // BillingResult.
            default:
                return IntegrationUtils.logUnsupportedGooglePlay((BillingResult) object, this.text);
        }
    }
}
