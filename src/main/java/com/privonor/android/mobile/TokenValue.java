/*
 * Holds a non-empty token string plus an optional custom expiry and works out when the token
 * expires. The factories taking a raw String validate through NonEmptyString and return a Left
 * error instead of throwing. getExpiryTime prefers the custom expiry and only otherwise decodes
 * the token as a JWT, through the given JWTCache or DecodedJWT.parse; a decode failure is logged
 * and treated as no expiry. Instances are immutable, and withCustomExpiryTime returns a new one.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.Duration;
import java.util.Optional;

/**
 * Wraps a token string with an optional custom expiry time.
 */
@AnyThread
public final class TokenValue {

    @NonNull
    private final String token;

    @Nullable
    private final ExpiryTime customExpiryTime;

    private TokenValue(
            @NonNull String token,
            @Nullable ExpiryTime customExpiryTime
    ) {
        this.token = token;
        this.customExpiryTime = customExpiryTime;
    }

    @NonNull
    public static Either<Error, TokenValue> of(
            @Nullable String token,
            @Nullable ExpiryTime customExpiryTime
    ) {
        // NonEmptyString.of yields an empty Optional for null or empty input, so of("") or
        // of(null) returns Left with this message and never throws.
        return Either.ofOptional(NonEmptyString.of(token),
                        () -> Error.of("The provided string is either empty or invalid."))
                .mapRight((NonEmptyString __nonEmptyToken) -> TokenValue.of(__nonEmptyToken, customExpiryTime));
    }

    @NonNull
    public static Either<Error, TokenValue> of(@Nullable String token) {
        // A null custom expiry makes getExpiryTime fall back to decoding the token.
        return TokenValue.of(token, null);
    }

    @NonNull
    public static TokenValue of(
            @NonNull NonEmptyString nonEmptyToken
    ) {
        return TokenValue.of(nonEmptyToken, null);
    }

    @NonNull
    public static TokenValue of(
            @NonNull NonEmptyString nonEmptyToken,
            @Nullable ExpiryTime customExpiryTime
    ) {
        return new TokenValue(nonEmptyToken.toString(), customExpiryTime);
    }

    @NonNull
    public Either<Error, DecodedJWT> decode(@NonNull JWTCache jwtCache) {
        // Decodes through the cache only; any custom expiry plays no part here.
        return jwtCache.decode(token);
    }

    /** {@link #decode} as TokenValueFunction names it. */
    @NonNull
    static Either<Error, DecodedJWT> decodeWithCache(@NonNull TokenValue tokenValue, @NonNull JWTCache jwtCache) {
        return tokenValue.decode(jwtCache);
    }

    @NonNull
    public Optional<ExpiryTime> getCustomExpiryTime() {
        return Optional.ofNullable(customExpiryTime);
    }

    @NonNull
    public Optional<ExpiryTime> getExpiryTime() {
        // With no cache, each call without a custom expiry parses the token again.
        return getExpiryTime(null).toOptional();
    }

    @NonNull
    public Maybe<ExpiryTime> getExpiryTime(@Nullable JWTCache jwtCache) {
        // First, attempt to obtain a custom expiry time; otherwise decode the token.
        return Maybe.fromOptional(getCustomExpiryTime())
                .or(() -> {
                    // Reached only when no custom expiry is set; with one set, the token is never
                    // decoded for its expiry.
                    return (jwtCache != null ? jwtCache.decode(token) : DecodedJWT.parse(token))
                            .fold(
                                    __decodingError -> {
                                        // The warning is only written when DEBUG logging is
                                        // allowed, so failures pass silently at higher levels.
                                        if (Logger.isAllowed(LogLevel.DEBUG)) {
                                            Logger.warnD("Failed to decode a JWT: %s", __decodingError);
                                        }
                                        // A decode failure becomes none rather than an error, so
                                        // callers cannot tell a bad token apart from one without
                                        // an expiry.
                                        return Maybe.none();
                                    },
                                    __decodedJwt -> {
                                        return __decodedJwt.getExpiryTime();
                                    });
                });
    }

    public boolean isExpired(@Nullable JWTCache jwtCache) {
        // contains is false when no expiry is found, so an undecodable token without a custom
        // expiry counts as not expired.
        return getExpiryTime(jwtCache).contains((__expiryTime) -> {
            return __expiryTime.isExpired();
        });
    }

    // The lambdas of of(String, ExpiryTime) and getExpiryTime, as ConverterFunction,
    // DefaultValueSupplier, PatternMatchFunction and TokenValueSupplier name them.

    @NonNull
    static Error emptyStringError() {
        // Same message the String factory returns for a null or empty token.
        return Error.of("The provided string is either empty or invalid.");
    }

    @NonNull
    static TokenValue withExpiry(@Nullable ExpiryTime customExpiryTime, @NonNull NonEmptyString nonEmptyToken) {
        return TokenValue.of(nonEmptyToken, customExpiryTime);
    }

    @NonNull
    static Maybe<ExpiryTime> logDecodeFailure(@NonNull Error decodingError) {
        if (Logger.isAllowed(LogLevel.DEBUG)) {
            Logger.warnD("Failed to decode a JWT: %s", decodingError);
        }
        return Maybe.none();
    }

    @NonNull
    static Maybe<ExpiryTime> parseJwt(@NonNull TokenValue tokenValue) {
        // Decodes the raw token directly, ignoring both the custom expiry and any cache.
        return DecodedJWT.parse(tokenValue.token).fold(TokenValue::logDecodeFailure, DecodedJWT::getExpiryTime);
    }

    @Override
    @NonNull
    public String toString() {
        // Returns the raw token, the same string passed to decoding.
        return token;
    }

    @NonNull
    public TokenValue withCustomExpiryTime(@Nullable ExpiryTime overridingCustomExpiryTime) {
        // Passing null clears the custom expiry, so the expiry comes from the decoded JWT again.
        return new TokenValue(token, overridingCustomExpiryTime);
    }
}
