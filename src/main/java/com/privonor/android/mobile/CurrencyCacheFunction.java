/*
 * Looks up a currency formatter in a CurrencyFormatter.Cache. When caseIndex is 0, it takes a
 * String and calls nearestFormatterFor. When caseIndex is 1 or any other value, it takes a Locale
 * and calls the cache's get directly.
 */
package com.privonor.android.mobile;

import java.util.Locale;
import java.util.function.Function;

public final class CurrencyCacheFunction implements Function {
    public final CurrencyFormatter.Cache cache;
    public final int caseIndex;

    public CurrencyCacheFunction(CurrencyFormatter.Cache cache, int caseIndex) {
        this.caseIndex = caseIndex;
        this.cache = cache;
    }

    @Override
    public Object apply(Object arg) {
        switch (caseIndex) {
            case 0:
                return CurrencyFormatter.Cache.nearestFormatterFor(cache, (String) arg);
            case 1:
            default:
                return cache.get((Locale) arg);
        }
    }
}
