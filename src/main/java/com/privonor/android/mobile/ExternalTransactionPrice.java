package com.privonor.android.mobile;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Currency;
import java.util.Optional;

/**
 * Represents a price in the external transaction currency.
 */
final class ExternalTransactionPrice {
    /**
     * Constructor.
     * @param amount External transaction price in currency units, stored in micros where
     *               1000000 micros = 1 currency unit.
     * @param currency External transaction currency.
     */
    private ExternalTransactionPrice(double amount, @NonNull Currency currency) {
        // The cast truncates toward zero, so 1.2345678 becomes 1234567 micros, and 0.29 may become
        // 289999 because of binary rounding. Values beyond about 9.2e12 units clamp to
        // Long.MAX_VALUE.
        this.amountMicros = (long) (amount * MICROS);
        this.currency = currency;
    }

    /**
     * Returns initialized price value object in the transaction currency if external transaction
     * information is valid.
     * @param amount External transaction amount in currency units.
     * @param currencyCode External transaction currency code defined in ISO 4217 standard.
     * @return External transaction price value object, or an error if the input is invalid.
     */
    @NonNull
    public static Either<Error, ExternalTransactionPrice> create(double amount, @Nullable String currencyCode) {
        // Only the currency code is checked; a negative, zero or NaN amount still produces a
        // price, and NaN becomes 0 micros.
        return Either.ofOptional(
            Optional
                .ofNullable(currencyCode)
                .filter(ExternalTransactionPrice::isValidCurrencyCode)
                .flatMap(code -> lookupCurrency(code, currencyCode)),
            () -> invalidCurrencyError(currencyCode)
        ).mapRight(currency -> ExternalTransactionPrice.newPrice(amount, currency));
    }

    /**
     * Returns a price amount in micros, where 1000000 micros = 1 currency unit.
     * @return A price amount in micros.
     */
    public long getAmountMicros() {
        return amountMicros;
    }

    /**
     * Returns a price amount currency.
     * @return A price amount currency.
     */
    @NonNull
    public Currency getCurrency() {
        return currency;
    }

    /**
     * Checks that a currency code is not empty.
     * @param code Currency code to be validated.
     * @return {@code true} if the currency code is not empty, {@code false} otherwise.
     */
    static boolean isValidCurrencyCode(@Nullable String code) {
        return isNonEmpty(code);
    }

    @NonNull
    private static ExternalTransactionPrice newPrice(double amount, @NonNull Currency currency) {
        return new ExternalTransactionPrice(
            amount,
            currency
        );
    }

    @NonNull
    static Error invalidCurrencyError(@Nullable String code) {
        return buildInvalidCurrencyError(code);
    }

    @NonNull
    private static Error buildInvalidCurrencyError(@Nullable String code) {
        return Error.of("Invalid external transaction price currency code (code=%s)", code);
    }

    @NonNull
    static Optional<Currency> lookupCurrency(
        @NonNull String validatedCode,
        @NonNull String originalCode
    ) {
        return tryLookupCurrency(validatedCode, originalCode);
    }

    @NonNull
    private static Optional<Currency> tryLookupCurrency(
        @NonNull String validatedCode,
        @NonNull String originalCode
    ) {
        try {
            // Currency.getInstance throws for codes it does not know, such as lowercase "usd";
            // that case turns into an empty result and so into the invalid currency error.
            return Optional.ofNullable(Currency.getInstance(validatedCode));
        } catch (Exception ex) {
            return Optional.empty();
        }
    }

    private static boolean isNonEmpty(@Nullable String value) {
        return !TextUtils.isEmpty(value);
    }

    private final long amountMicros;
    @NonNull
    private final Currency currency;

    /**
     * Held as a double so the multiplication above happens in floating point before the cast.
     */
    private static final double MICROS = 1_000_000;
}
