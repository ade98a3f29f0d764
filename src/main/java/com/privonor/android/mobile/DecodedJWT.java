/*
 * Decodes the payload of a JWT string and reads an optional expiry and optional social-login
 * details from it. parse checks that the string is non-empty, asParts splits it on dots,
 * decodePayload decodes the second part from URL-safe Base64 into a JSONObject, and fromJson picks
 * out the claims. Only the second dot-separated part is decoded. Every failure along the way
 * becomes a Left Error instead of an exception. A decoded token keeps the full JSON, so callers
 * can read other claims from it.
 */
package com.privonor.android.mobile;

import android.util.Base64;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@AnyThread
final class DecodedJWT {
    /**
     * Null when the payload has no usable exp claim; see parseExpiryTime.
     */
    private final @Nullable ExpiryTime expiryTime;
    /**
     * Set only for a social-type token whose provider is BABKA or PRIVONOR.
     */
    private final @Nullable Social social;
    private final @NonNull JSONObject json;

    private DecodedJWT(
        final @NonNull JSONObject json,
        final @Nullable ExpiryTime expiryTime,
        final @Nullable Social social
    ) {
        this.json = json;
        this.expiryTime = expiryTime;
        this.social = social;
    }

    @NonNull
    public Maybe<ExpiryTime> getExpiryTime() {
        return Maybe.ofNullable(expiryTime);
    }

    @NonNull
    public JSONObject getJson() {
        return json;
    }

    @NonNull
    public Maybe<Social> getSocial() {
        return Maybe.ofNullable(social);
    }

    @NonNull
    private static DecodedJWT fromJson(final @NonNull JSONObject json) {
        // Social details need three checks in order: type must be "social" in any letter case,
        // then provider must parse to a supported value, and only then are the tokens read.
        // optString returns an empty string for a missing key, so that key stops the chain at
        // NonEmptyString.of2 and social stays null; for example, {"type":"Social"} with no
        // "provider" gives no Social.
        final Maybe<Social> social = NonEmptyString.of2(json.optString("type"))
            .filter(value -> value.toString().equalsIgnoreCase("social"))
            .flatMap(value -> parseProvider(json))
            .map(provider -> buildSocial(json, provider));
        return new DecodedJWT(json, (ExpiryTime)parseExpiryTime(json).orElse(null), (Social)social.orElse(null));
    }

    @NonNull
    private static Maybe<LoginUtils.SocialProvider> parseProvider(final @NonNull JSONObject json) {
        return NonEmptyString.of2(json.optString("provider"))
            .flatMap(value -> LoginUtils.SocialProvider.parse(value.toString()).asMaybeRight()
                .filter(provider -> provider == LoginUtils.SocialProvider.BABKA || provider == LoginUtils.SocialProvider.PRIVONOR));
    }

    @NonNull
    static Social buildSocial(
        final @NonNull JSONObject json,
        final LoginUtils.SocialProvider provider
    ) {
        // Either token may be absent: a missing or rejected value from TokenValue.of becomes null
        // rather than failing the whole decode.
        return new Social(
            provider,
            (AuthToken)TokenValue.of(json.optString("social_access_token")).asMaybeRight().map(AuthToken::of).orElse(null),
            (AuthRefreshToken)TokenValue.of(json.optString("social_refresh_token")).asMaybeRight().map(AuthRefreshToken::of).orElse(null)
        );
    }

    @NonNull
    private static Maybe<ExpiryTime> parseExpiryTime(final @Nullable JSONObject json) {
        // A missing or non-numeric exp reads as -1 and is dropped, and so is any negative value,
        // while exp 0 is kept. For exp 1700000000 the result is
        // ExpiryTime.ofEpochSecs(1700000000).
        return Maybe.ofNullable(json)
            .map(value -> value.optLong("exp", -1L))
            .filter(value -> value > -1L)
            .map(ExpiryTime::ofEpochSecs);
    }

    @NonNull
    public static Either<Error, DecodedJWT> parse(final @Nullable String token) {
        Logger.debug("[DecodedJWT] Decoding a token");
        // A null or empty token fails here, before any splitting.
        return NonEmptyString.of(token, () -> Error.of("Invalid raw token string."))
            .flatMapRight(DecodedJWT::asParts)
            .flatMapRight(DecodedJWT::decodePayload);
    }

    // A JWT needs at least a header and a payload part separated by dots.
    @NonNull
    static Either<Error, String[]> asParts(final @NonNull NonEmptyString tokenNe) {
        // String.split drops trailing empty strings, so "h.p." gives two parts and passes, while
        // "h." gives one and fails; ".p" passes with an empty header, since only the count is
        // checked.
        final String[] parts = tokenNe.toString().split("\\.");
        return Either.ofBoolean(parts.length >= 2, () -> Error.of("Invalid JWT format."), () -> parts);
    }

    @NonNull
    static Either<Error, DecodedJWT> decodePayload(
        final @NonNull String[] parts
    ) {
        try {
            // Invalid Base64, or text that isn't a JSON object, throws, and the catch below turns
            // that into a Left.
            final byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP);
            final JSONObject json = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            if (Logger.isAllowed(LogLevel.DEBUG)) {
                Logger.debug("[DecodedJWT] Decoded JSON payload");
            }
            return Either.right(fromJson(json));
        }
        catch (final Exception propagated) {
            return Either.left(Error.of(propagated, "Failed to decode JWT payload."));
        }
    }

    /**
     * Social-login details from the token: a provider that is always set, plus access and refresh
     * tokens that may each be missing.
     */
    public static final class Social {

        private final @NonNull LoginUtils.SocialProvider provider;
        private final @Nullable AuthToken token;
        private final @Nullable AuthRefreshToken refreshToken;

        private Social(final @NonNull LoginUtils.SocialProvider provider, final @Nullable AuthToken token, final @Nullable AuthRefreshToken refreshToken) {
            this.provider = provider;
            this.token = token;
            this.refreshToken = refreshToken;
        }

        public @NonNull LoginUtils.SocialProvider getProvider() {
            return this.provider;
        }

        public @NonNull Maybe<AuthRefreshToken> getRefreshToken() {
            return Maybe.ofNullable(this.refreshToken);
        }

        public @NonNull Maybe<AuthToken> getToken() {
            return Maybe.ofNullable(this.token);
        }
    }

    // Steps of the decoding above under the names that its lambda holders call.

    static Error invalidRawTokenError() {
        return Error.of("Invalid raw token string.");
    }

    static Error invalidJwtFormatError() {
        return Error.of("Invalid JWT format.");
    }

    /**
     * Same test as the filter in parseProvider(JSONObject); the set of accepted providers must
     * change in both places.
     */
    static boolean isSupportedSocialProvider(final @NonNull LoginUtils.SocialProvider provider) {
        return provider == LoginUtils.SocialProvider.BABKA || provider == LoginUtils.SocialProvider.PRIVONOR;
    }

    static boolean isSocialType(final @NonNull NonEmptyString value) {
        return value.toString().equalsIgnoreCase("social");
    }

    @NonNull
    static Maybe<LoginUtils.SocialProvider> parseProvider(final @NonNull JSONObject json, final @NonNull NonEmptyString value) {
        return parseProvider(json);
    }

    @NonNull
    static Maybe<LoginUtils.SocialProvider> parseSocialProvider(final @NonNull NonEmptyString value) {
        return LoginUtils.SocialProvider.parse(value.toString()).asMaybeRight()
            .filter(DecodedJWT::isSupportedSocialProvider);
    }

    /**
     * Mirrors the first two steps of parseExpiryTime: -1 stands for a missing exp, and isExpirySet
     * rejects it.
     */
    static Long readExpiry(final @NonNull JSONObject json) {
        return json.optLong("exp", -1L);
    }

    static boolean isExpirySet(final @NonNull Long value) {
        return value > -1L;
    }

    @NonNull
    static String[] partsOf(final @NonNull String[] parts) {
        return parts;
    }
}
