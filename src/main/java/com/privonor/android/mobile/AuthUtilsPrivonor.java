/*
 * Bridges the XLogin SDK and the app's token types. It reads the SDK's current access and refresh
 * tokens into Maybe values and builds the LoginConfig used to initialise XLogin from a login UUID
 * and an OAuth2 client ID. It also mirrors a token pair into the AUTH preference store, or clears
 * it. Raw token strings pass through parseRawToken, which checks them with TokenValue.of and, for
 * the access token, overlays the expiry XLogin reports. The three preference keys are shared by
 * writeToPrefs and clearPrefs, so a key added to one belongs in the other too.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.login.LoginConfig;
import com.privonor.android.login.XLogin;

import java.util.function.Supplier;

final class AuthUtilsPrivonor {

    public AuthUtilsPrivonor() {}

    /**
     * Whatever Left TokenValue.of returns is passed through unchanged; applyExpiry runs only on a
     * Right, so an unusable raw string never reaches the expiry logic.
     */
    @NonNull
    private static Either<Error, TokenValue> parseRawToken(@Nullable final String tokenValue,
                                                           @Nullable final Supplier<Maybe<ExpiryTime>> expiry) {
        return TokenValue.of(
                tokenValue
        ).mapRight(
                tokenValueVal -> applyExpiry(expiry, tokenValueVal)
        );
    }

    /**
     * Written under KEY_EXPIRE when the token yields no expiry, so readers of that preference must
     * treat -1 as "no expiry" rather than as a real epoch time.
     */
    final static long NO_EXPIRY_EPOCH_SECS = -1L;

    /**
     * Keys in the AUTH preference store; clearPrefs removes exactly these three.
     */
    private final static String KEY_ACCESS_TOKEN  = "oauthAccessToken";
    private final static String KEY_REFRESH_TOKEN = "oauthRefreshToken";
    private final static String KEY_EXPIRE        = "oauthExpire";

    /**
     * The login UUID becomes the project ID string and the client ID is passed as an integer; the
     * overload at the end of the class unpacks a ForOAuth2 config into these two values.
     */
    @NonNull
    public static LoginConfig buildLoginConfig(@NonNull final LoginUuid loginUuid,
                                               @NonNull final OAuth2ClientId oAuth2ClientId) {
        return new LoginConfig.OauthBuilder()
                .setProjectId(loginUuid.toString())
                .setOauthClientId(oAuth2ClientId.toInteger())
                .build();
    }

    /**
     * Stores the access token string and its expiry in epoch seconds, with -1 when getExpiryTime
     * gives nothing; the refresh key is removed when no refresh token is passed, so one from an
     * earlier login is not left paired with the new access token.
     */
    @AnyThread
    public static void writeToPrefs(@NonNull final Context       context,
                                    @NonNull final AuthToken     authToken,
                                    @Nullable final AuthRefreshToken authRefreshToken,
                                    @NonNull final JWTCache      jwtCache) {
        final PreferenceStore.Editor editor =
            PreferencesManager.of(
                AppContext.of(context)
            )
            .open(PreferenceStoreId.AUTH)
            .edit()
            .putString(
                KEY_ACCESS_TOKEN,
                authToken.getValue().toString()
            )
            .putLong(
                KEY_EXPIRE,
                authToken.getValue().getExpiryTime(jwtCache)
                    .map(ExpiryTime::toEpochSecs)
                    .orElse(NO_EXPIRY_EPOCH_SECS)
            );
        if (authRefreshToken != null) {
            editor.putString(
                KEY_REFRESH_TOKEN,
                authRefreshToken.getValue().toString()
            );
        } else {
            editor.remove(KEY_REFRESH_TOKEN);
        }
        editor.apply();
    }

    /**
     * All three keys are removed in one edit, so the store is never left holding an expiry or
     * refresh token without its access token.
     */
    @AnyThread
    public static void clearPrefs(@NonNull final Context context) {
        PreferencesManager.of(
            AppContext.of(context)
        ).open(
            PreferenceStoreId.AUTH
        ).edit().remove(
            KEY_ACCESS_TOKEN
        ).remove(
            KEY_REFRESH_TOKEN
        ).remove(
            KEY_EXPIRE
        ).apply();
    }

    /**
     * XLogin's expiry is read as seconds since the epoch; a null from XLogin yields an empty Maybe.
     */
    @NonNull
    static Maybe<ExpiryTime> tokenExpireTimeMaybe() {
        return Maybe.ofNullable(
                XLogin.getTokenExpireTime()
        ).map(
                x -> ExpiryTime.ofEpochSecs(x)
        );
    }

    /**
     * Used as the empty branch of applyExpiry, returning the token unchanged when no custom expiry
     * is available.
     */
    static TokenValue returnValue(TokenValue x) {
        return x;
    }

    /**
     * A null supplier, or one whose Maybe is empty, leaves the token as it is; otherwise the
     * supplied time is set through withCustomExpiryTime. The supplier is only invoked here, after
     * the token has parsed.
     */
    static TokenValue applyExpiry(Supplier<Maybe<ExpiryTime>> expiry, TokenValue value) {
        return Maybe.ofNullable(expiry).flatMap(Supplier::get).fold(
                x -> value.withCustomExpiryTime(x),
                () -> returnValue(value)
        );
    }

    /**
     * No expiry supplier is passed, so the refresh token keeps whatever expiry TokenValue gives
     * it; an unusable raw token yields an empty Maybe.
     */
    @NonNull
    public static Maybe<AuthRefreshToken> getCurrentRefreshToken() {
        return parseRawToken(XLogin.getRefreshToken(), null)
                .asMaybeRight().map(AuthRefreshToken::new);
    }

    /**
     * tokenExpireTimeMaybe is called only once TokenValue.of has succeeded, so
     * XLogin.getTokenExpireTime is not queried for an unusable token.
     */
    @NonNull
    public static Maybe<AuthToken> getCurrentToken() {
        return parseRawToken(XLogin.getToken(), AuthUtilsPrivonor::tokenExpireTimeMaybe)
                .asMaybeRight().map(AuthToken::new);
    }

    @NonNull
    public static LoginConfig buildLoginConfig(@NonNull final Config.Integration.Privonor.Authentication.ForOAuth2 forOAuth2) {
        return buildLoginConfig(forOAuth2.getLoginUuid(), forOAuth2.getOAuth2ClientId());
    }
}
