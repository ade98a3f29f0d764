/*
 * Predicate holding two untyped captured values whose meaning depends on kind. With kind 0 they
 * are a Locale and a currency String, matched against the tested CurrencyFormatter. With any other
 * kind they are a PrivonorEventManager and a Long, passed with the tested QueryProfileHolder to
 * tickProfile.
 */
package com.privonor.android.mobile;

import java.util.Locale;
import java.util.function.Predicate;

public final class LocaleCurrencyPredicate implements Predicate {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * The Object-typed fields are cast only in test, so a mismatched pair shows up there as
     * ClassCastException rather than at construction.
     */
    public LocaleCurrencyPredicate(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                return CurrencyFormatter.matchesCurrency((Locale) this.first, (String) this.second, (CurrencyFormatter) value);
            default:
                return ((PrivonorEventManager) this.first).tickProfile((Long) this.second, (PrivonorEventManager.QueryProfileHolder) value);
        }
    }
}
