/*
 * Holds a token string checked by NonEmptyString, so a JWT can only be made through parse or
 * fromNonEmpty, and turns it into an AuthToken for requests.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@AnyThread
public final class JWT {

    @NonNull
    private final NonEmptyString tokenNe;

    private JWT(@NonNull NonEmptyString token) {
        this.tokenNe = token;
    }

    @NonNull
    static Error parseError(@Nullable String input) {
        return Error.of("Failed to parse JWT token: '%s'", input);
    }

    @NonNull
    public static Either<Error, JWT> parse(@Nullable String input) {
        // When NonEmptyString.of yields no value, the Left carries parseError with the raw input;
        // otherwise the checked value becomes the JWT.
        return Either.ofOptional(NonEmptyString.of(input), () -> parseError(input))
                .mapRight(JWT::new);
    }

    @NonNull
    public String getToken() {
        return tokenNe.getString();
    }

    @NonNull
    public AuthToken toAuthToken() {
        return AuthToken.of(TokenValue.of(tokenNe));
    }

    /** The step of parse that wraps the checked token (UtilityFunction names it). */
    @NonNull
    static JWT fromNonEmpty(@NonNull NonEmptyString token) {
        return new JWT(token);
    }
}
