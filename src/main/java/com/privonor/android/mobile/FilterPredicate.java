package com.privonor.android.mobile;

import android.content.IntentFilter;

import java.util.Currency;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Tests the argument against one captured String; the case decides both the argument type and how
 * the two are matched.
 */
public final class FilterPredicate implements Predicate {
    public final String value;
    public final int caseIndex;

    /**
     * value is compared inside the helpers; what a null value does there is up to each helper.
     */
    public FilterPredicate(String value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public boolean test(Object arg) {
        switch (caseIndex) {
            case 0:
                return CurrencyFormatter.Cache.isCurrencyCode(value, (Currency) arg);
            case 1:
                return CurrencyFormatter.Cache.matchesIsoCode(value, (Locale) arg);
            case 2:
                return CurrencyFormatter.Cache.matchesIsoCode(value, (Locale) arg);
            case 3:
                return CustomTrustedWebActivitySystemBarColorPredictor.filterMatches(value, (IntentFilter) arg);
            case 4:
                return LocaleInfo.Cache.matchesIsoCode(value, (Locale) arg);
            case 5:
                return PaymentFlowRegistry.matchesNonce(value, (PaymentFlowRegistry.ActiveFlow) arg);
            case 6:
                return PrivonorPurchaseManagerEvents.matchesEventId(value, (String) arg);
            case 7:
                return LoginUtils.SocialProvider.nameMatches(value, (LoginUtils.SocialProvider) arg);
            case 8:
                return Purchase.Origin.matchesWireName(value, (Purchase.Origin) arg);
            // Index 9 and any higher value land here, and only here is the argument passed before
            // value.
            case 9:
            default:
                // The argument comes first in this call, unlike every other case in this
                // predicate.
                return QueryProductDetailsParams.Builder.matchesProductId((QueryProductDetailsParams.Product) arg, value);
        }
    }
}
