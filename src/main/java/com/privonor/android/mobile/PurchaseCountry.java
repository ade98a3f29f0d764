package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The country that the web shop shows prices for: none, the device's, or one that the game gives.
 */
public abstract class PurchaseCountry {
    /**
     * The private constructor limits subtypes to the three nested here, so fold always covers
     * every case.
     */
    private PurchaseCountry() {
    }

    @NonNull
    public static PurchaseCountry forNone() {
        return None.INSTANCE;
    }

    @NonNull
    public static PurchaseCountry forDefault() {
        return Default.INSTANCE;
    }

    @NonNull
    public static PurchaseCountry forCustom(@NonNull LocaleInfo localeInfo) {
        // A new instance per call; Custom has no equals, so two customs with the same locale are
        // not equal.
        return new Custom(localeInfo);
    }

    /**
     * Calls exactly one callback and returns its result; only Custom passes itself on, for its
     * LocaleInfo.
     */
    public abstract <T> T fold(@NonNull Supplier<T> ifNone, @NonNull Supplier<T> ifDefault, @NonNull Function<Custom, T> ifCustom);

    private static final class None extends PurchaseCountry {
        /**
         * One shared instance, so forNone always returns the same object, as does forDefault.
         */
        static final None INSTANCE = new None();

        @Override
        public <T> T fold(@NonNull Supplier<T> ifNone, @NonNull Supplier<T> ifDefault, @NonNull Function<Custom, T> ifCustom) {
            return ifNone.get();
        }
    }

    private static final class Default extends PurchaseCountry {
        static final Default INSTANCE = new Default();

        @Override
        public <T> T fold(@NonNull Supplier<T> ifNone, @NonNull Supplier<T> ifDefault, @NonNull Function<Custom, T> ifCustom) {
            return ifDefault.get();
        }
    }

    public static final class Custom extends PurchaseCountry {
        @NonNull
        private final LocaleInfo localeInfo;

        private Custom(@NonNull LocaleInfo localeInfo) {
            this.localeInfo = localeInfo;
        }

        @NonNull
        public LocaleInfo getLocaleInfo() {
            return localeInfo;
        }

        @Override
        public <T> T fold(@NonNull Supplier<T> ifNone, @NonNull Supplier<T> ifDefault, @NonNull Function<Custom, T> ifCustom) {
            return ifCustom.apply(this);
        }
    }
}
