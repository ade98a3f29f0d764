package com.privonor.android.mobile;

import java.util.Locale;
import java.util.function.Predicate;

/**
 * Two predicates sharing fields: kind 0 reads first and second as a Locale and a currency code;
 * any other kind reads them as an event manager and a timestamp.
 */
public final class LocaleCurrencyPredicate implements Predicate {
    public final Object first;
    public final Object second;
    public final int kind;

    public LocaleCurrencyPredicate(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                Locale locale = (Locale) this.first;
                String currency = (String) this.second;
                // Tests whether the given formatter fits the captured locale and currency.
                return CurrencyFormatter.matchesCurrency(locale, currency, (CurrencyFormatter) value);
            default:
                PrivonorEventManager manager = (PrivonorEventManager) this.first;
                Long timestamp = (Long) this.second;
                return manager.tickProfile(timestamp, (PrivonorEventManager.QueryProfileHolder) value);
        }
    }
}
