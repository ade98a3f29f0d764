package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * In-app purchase transaction token acquired from a supported payment provider (e.g. Google),
 * after a successful purchase.
 */
final class ExternalTransactionToken {
    /**
     * Constructor.
     * @param value Token string which represents an external transaction token.
     */
    private ExternalTransactionToken(@NonNull String value) {
        this.value = value;
    }

    /**
     * Returns an initialized token instance if the token string is not empty.
     * @param token Token string.
     * @return Initialized token instance, or an error if the token is empty or {@code null}.
     */
    public static Either<Error, ExternalTransactionToken> create(@Nullable String token) {
        // NonEmptyString.of decides validity here; an empty result becomes the invalid token
        // error.
        return Either.ofOptional(
            NonEmptyString
                .of(token)
                .map(ExternalTransactionToken::fromNonEmpty),
            ExternalTransactionToken::invalidTokenError
        );
    }

    /**
     * Returns a stored transaction token.
     * @return Transaction token.
     */
    @NonNull
    @Override
    public String toString() {
        // Returns the raw token string that was wrapped at creation.
        return value;
    }

    /**
     * Returns an initialized transaction token from an already validated string.
     * @param token Token string.
     * @return Initialized token instance.
     */
    @NonNull
    static ExternalTransactionToken fromNonEmpty(@NonNull NonEmptyString token) {
        // Takes NonEmptyString so the type shows the string was checked already, and no second
        // check is needed.
        return wrapNonEmpty(token);
    }

    @NonNull
    private static ExternalTransactionToken wrapNonEmpty(@NonNull NonEmptyString token) {
        return new ExternalTransactionToken(token.toString());
    }

    /**
     * Returns an invalid transaction token error.
     * @return Invalid transaction token error.
     */
    @NonNull
    static Error invalidTokenError() {
        return buildInvalidTokenError();
    }

    @NonNull
    private static Error buildInvalidTokenError() {
        return Error.of("Invalid external transaction token string");
    }

    @NonNull
    private final String value;
}
