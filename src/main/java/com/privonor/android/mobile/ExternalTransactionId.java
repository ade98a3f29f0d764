package com.privonor.android.mobile;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;

/**
 * In-app purchase transaction ID acquired from a supported payment provider (e.g. Google), after
 * a successful purchase.
 */
@SuppressWarnings("UnusedReturnValue")
final class ExternalTransactionId {
    /**
     * Constructor.
     * @param value ID string which represents an external transaction ID.
     */
    private ExternalTransactionId(@NonNull String value) {
        this.value = value;
    }

    /**
     * Returns an initialized transaction ID if the input value represents a valid transaction ID.
     * @param value Transaction ID value.
     * @return Initialized transaction ID, or an error if the value doesn't represent a valid
     * transaction ID.
     */
    @NonNull
    public static Either<Error, ExternalTransactionId> create(@Nullable String value) {
        // A null or empty string yields the invalid ID error; any other string is wrapped as it
        // is, with no trimming or format check.
        return Either.ofOptional(
            Optional
                .ofNullable(value)
                .filter(ExternalTransactionId::isValid)
                .map(ExternalTransactionId::of),
            ExternalTransactionId::invalidIdError
        );
    }

    /**
     * Returns a stored transaction ID.
     * @return Transaction ID.
     */
    @NonNull
    @Override
    public String toString() {
        // Callers rely on this returning the raw ID string, so it must not gain any decoration.
        return value;
    }

    /**
     * Wraps a transaction ID string without validating it.
     * @param value Transaction ID string.
     * @return Transaction ID.
     */
    @NonNull
    static ExternalTransactionId of(@NonNull String value) {
        // Skips isValid, so callers must have checked the value already or an empty ID can be
        // built.
        return new ExternalTransactionId(value);
    }

    /**
     * Returns an invalid ID error.
     * @return Invalid ID error.
     */
    @NonNull
    static Error invalidIdError() {
        return buildInvalidIdError();
    }

    /**
     * Validates that an input string value represents a transaction ID.
     * @param value Input string value being validated.
     * @return {@code true} if the value represents {@link ExternalTransactionId ID}, {@code false}
     * otherwise.
     */
    static boolean isValid(@Nullable String value) {
        // TextUtils.isEmpty treats both null and "" as empty, so this is the whole validity rule.
        return isNonEmpty(value);
    }

    private static boolean isNonEmpty(@Nullable String value) {
        return !TextUtils.isEmpty(value);
    }

    @NonNull
    private static Error buildInvalidIdError() {
        return Error.of("Invalid external transaction ID string");
    }

    /**
     * Never null when built through create, since the filter rejects null first.
     */
    @NonNull
    private final String value;
}
