/*
 * Defers a call that needs only a captured String: nothing runs until get is called, and each get
 * calls the selected factory again with the same text and returns its result. The factories
 * include error builders, a redirect URI builder, a currency locale lookup,
 * NonEmptyString.unsafeOf and a SKU builder.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class StringSupplier implements Supplier {
    // Selects which factory get forwards to.
    public final int kind;
    public final String text;

    public StringSupplier(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object get() {
        // Kinds 3 and 4 reach the same invalidCodeError call, and every kind from 11 upward or
        // below 0 falls to unknownProviderError.
        switch (this.kind) {
            case 0:
                return BillingClientImplPrivonor.tokenCancelledError(this.text);
            case 1:
                return BillingClientImplPrivonor.buildPaymentRedirectUri(this.text);
            case 2:
                return CurrencyFormatter.Cache.findLocaleForCurrency(this.text);
            case 3:
                return ExternalTransactionAddress.invalidCodeError(this.text);
            case 4:
                return ExternalTransactionAddress.invalidCodeError(this.text);
            case 5:
                return ExternalTransactionPrice.invalidCurrencyError(this.text);
            case 6:
                return InventoryApi.VirtualBalanceItem.missingAmountError(this.text);
            case 7:
                return NonEmptyString.unsafeOf(this.text);
            case 8:
                return PrivonorSkuCache.buildMissingSku(this.text);
            case 9:
                return PrivonorStoreManager.noTokenCreateOrderError(this.text);
            case 10:
                return JWT.parseError(this.text);
            default:
                return LoginUtils.SocialProvider.unknownProviderError(this.text);
        }
    }
}
