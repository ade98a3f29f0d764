/*
 * Works out, whenever the base authenticator asks whether a token has expired, which of four
 * refresh scenarios applies, and remembers it for the refresh that follows. hasAuthTokenExpired
 * picks OAuth2, SocialClaimsDecay, Social or Relogin and stores the choice under a lock.
 * allowsAuthTokenRefresh and refreshAuthToken then read that stored choice, so they act on
 * whatever the most recent check decided. refreshAuthToken dispatches on the stored scenario.
 * OAuth2 refreshes through the XLogin callback, then checks the new token's embedded social token,
 * and falls back to claims decay when that is allowed. Social asks the server for a new social
 * token, while claims decay trades a still-valid social token for fresh login info. Every path
 * yields a future of Either whose left side is a BillingResult on failure and whose right side is
 * the resulting AuthToken.
 */
package com.privonor.android.mobile;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.privonor.android.login.XLogin;
import com.privonor.android.login.callback.RefreshTokenCallback;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

/**
 * Subclasses supply the login uuid used for Social scenarios, the OAuth2 client id used for claims
 * decay, and the switch that decides whether claims decay may be tried at all.
 */
abstract class IAuthenticatorPrivonorWithOAuth2 extends IAuthenticator {
    /**
     * Guards every read and write of lastTokenExpiryScenario, because checks and refreshes can
     * come from different threads.
     */
    @NonNull
    private final Object lastTokenExpiryScenarioLock = new Object();
    /**
     * Stays null until the first check, and becomes null again when a check finds no scenario;
     * while it is null, refreshAuthToken completes with a left result.
     */
    @Nullable
    private TokenExpiryScenario lastTokenExpiryScenario = null;

    public IAuthenticatorPrivonorWithOAuth2(@NonNull final JWTCache jwtCache) {
        super(jwtCache);
    }

    /**
     * Runs after XLogin reports success, so the token comes from AuthUtilsPrivonor's current state
     * and not from the callback. The future completes right when a token is present and left with
     * "Authentication token is invalid" when it is not.
     */
    @AnyThread
    public static void completeFutureForCurrentAuthToken(@NonNull final CompletableFuture<Either<BillingResult, AuthToken>> complete) {
        final Maybe<AuthToken> token = AuthUtilsPrivonor.getCurrentToken();
        if (Logger.isAllowed(LogLevel.DEBUG)) {
            token.ifSome(t -> Logger.debug("AuthToken is available."));
        }
        complete.complete(Either.ofMaybe(token, () -> Error.of("Authentication token is invalid").toBillingResult()));
    }

    /**
     * Completes only on the left side, with result code 6, the given message and the optional
     * throwable; it never yields a token.
     */
    public static void completeFutureForError(@NonNull final CompletableFuture<Either<BillingResult, AuthToken>> complete, @NonNull final String message, @Nullable final Throwable throwable) {
        complete.complete(Either.left(BillingResult.create(6, message, throwable)));
    }

    /**
     * Keeps only a successful decode through the cache and then takes its social claim, so an
     * undecodable token and a token without a social claim both give none.
     */
    @AnyThread
    @NonNull
    private static Maybe<DecodedJWT.Social> decodeSocialFromToken(@NonNull final AuthToken authToken, @NonNull final JWTCache jwtCache) {
        return authToken.getValue().decode(jwtCache).asMaybeRight().flatMap(DecodedJWT::getSocial);
    }

    @AnyThread
    @NonNull
    private Optional<TokenExpiryScenario> getLastTokenExpiryScenario() {
        // Takes a snapshot under the lock; the scenario can be replaced right after this returns
        // by a concurrent hasAuthTokenExpired.
        synchronized (lastTokenExpiryScenarioLock) {
            return Optional.ofNullable(lastTokenExpiryScenario);
        }
    }

    /**
     * Looks up a decay scenario for the given token using this authenticator's client id and JWT
     * cache, without consulting isSocialClaimsDecayAllowed.
     */
    Optional<TokenExpiryScenario.SocialClaimsDecay> socialClaimsDecayScenario(AuthToken authToken) {
        return TokenExpiryScenario.forSocialClaimsDecay(authToken, getOAuth2ClientId(), getJWTCache());
    }

    // Scenario for an expired token without a refresh token: social claims decay if allowed, else relogin
    TokenExpiryScenario resolveScenario(AuthToken authToken) {
        // When decay is disallowed, when the token has no social claim, or when its social token
        // has already expired, the lookup is empty and the result is Relogin.
        return OptionalUtils.ofFlat(isSocialClaimsDecayAllowed(), () -> socialClaimsDecayScenario(authToken))
                .map(decay -> (TokenExpiryScenario) decay)
                .orElseGet(() -> TokenExpiryScenario.forRelogin(authToken));
    }

    /**
     * Runs on the token that a successful OAuth2 refresh produced. If its embedded social token is
     * expired and has a refresh token, the social refresh flow runs on it; otherwise the new token
     * completes right unchanged.
     */
    @NonNull
    CompletableFuture refreshEmbeddedSocial(@NonNull Context context, ThreadPool threadPool, AuthToken authToken) {
        Logger.debug("Checking if embedded social token needs to be refreshed in the new authentication token.");
        return OptionalUtils.fold(TokenExpiryScenario.forSocial(authToken, getLoginUuid(), getJWTCache()),
                social -> refreshSocialFlow(context, threadPool, social),
                () -> completedRightToken(authToken));
    }

    /**
     * Uses the original expired token held by the OAuth2 scenario and not any partial result.
     * Claims decay is tried only if it is allowed and that token's social token is still valid;
     * otherwise the OAuth2 BillingResult is passed through as left.
     */
    CompletableFuture handleOAuth2Failure(TokenExpiryScenario.OAuth2 oAuth2, Context context, ThreadPool threadPool, BillingResult billingResult) {
        Logger.warn("Failed to refresh token via OAuth2 (%s)", billingResult);
        return OptionalUtils.fold(OptionalUtils.ofFlat(isSocialClaimsDecayAllowed(),
                        () -> TokenExpiryScenario.forSocialClaimsDecay(oAuth2.getToken(), getOAuth2ClientId(), getJWTCache())),
                decay -> refreshClaimsDecayFlow(context, threadPool, decay),
                () -> completedLeftResult(billingResult));
    }

    @NonNull
    @Override
    public Optional<AuthRefreshToken> allowsAuthTokenRefresh(@NonNull final AuthToken authToken) {
        // The returned refresh token wraps the auth token's own value; it is empty when no
        // scenario is stored or the stored one is Relogin. refreshAuthToken later ignores that
        // argument and dispatches on the stored scenario instead.
        return getLastTokenExpiryScenario().flatMap(
                scenario -> OptionalUtils.of(!scenario.isRelogin(), () -> AuthRefreshToken.of(authToken.getValue())));
    }

    CompletableFuture dispatchScenario(Context context, ThreadPool threadPool, TokenExpiryScenario scenario) {
        // The Relogin branch completes left at once without any network call, because no automatic
        // path can renew the token.
        return scenario.fold(
                oAuth2 -> refreshViaOAuth2Flow(context, threadPool, oAuth2),
                decay -> refreshClaimsDecayFlow(context, threadPool, decay),
                social -> refreshSocialFlow(context, threadPool, social),
                relogin -> FutureUtils.completedAsLeft(Error.of("Refresh flow couldn't deduce a resolution path.").toBillingResult())
        );
    }

    @NonNull
    @Override
    public CompletableFuture<Either<BillingResult, AuthToken>> refreshAuthToken(
            @NonNull final AuthRefreshToken authRefreshToken, @NonNull final Context context, @NonNull final ThreadPool threadPool) {
        // Dispatches on the scenario left by the most recent hasAuthTokenExpired, so calling this
        // before any check, or after a check that found nothing, gives the left result below.
        return (CompletableFuture) OptionalUtils.fold(getLastTokenExpiryScenario(),
                scenario -> dispatchScenario(context, threadPool, scenario),
                () -> FutureUtils.completedAsLeft(Error.of("Refresh flow has been initiated without a valid expiration scenario.")
                        .toBillingResult()));
    }

    @NonNull
    private static CompletableFuture<Either<BillingResult, AuthToken>> refreshSocialToken(
            @NonNull final Context context, @NonNull final TokenExpiryScenario.Social social,
            @NonNull final JWTCache jwtCache, @NonNull final ThreadPool threadPool) {
        // Logs first at verbose level, then logs the provider name only when debug logging is
        // allowed, so getName is not called otherwise.
        Logger.verbose("Trying to refresh social token.");
        if (Logger.isAllowed(LogLevel.DEBUG)) {
            Logger.debug("Social token refresh (social_provider=%s)",
                    social.getSocialProvider().getName());
        }
        // Sends the provider, the scenario's auth token and the login id to the server on the
        // pool's executor, then maps the reply on that same executor.
        return FutureUtils.map(
                Server.refreshSocialTokenAsync(social.getSocialProvider(), social.getToken(), social.getLoginId(), threadPool.getExecutorService()),
                either -> mapSocialResult(context, jwtCache, social, either),
                threadPool.getExecutorService());
    }

    @NonNull
    static CompletableFuture completedLeftResult(BillingResult e) {
        return FutureUtils.completedAsLeft(e);
    }

    /**
     * Converts the JWT and writes it with whatever refresh token is currently stored, or null if
     * none is, so a stored refresh token carries over. Any throwable during conversion or writing
     * becomes a left result that names the provider.
     */
    static Either<BillingResult, AuthToken> storeRefreshedSocialToken(Context context, JWTCache jwtCache,
            TokenExpiryScenario.Social social, JWT jwt) {
        try {
            final AuthToken authToken = jwt.toAuthToken();
            AuthUtilsPrivonor.writeToPrefs(context,
                    authToken,
                    (AuthRefreshToken) AuthUtilsPrivonor.getCurrentRefreshToken().orElse(null),
                    jwtCache);
            Logger.debug("Refreshed social token.");
            return Either.right(authToken);
        } catch (Throwable t) {
            return Either.left(Error.of(t,
                    "Social token refresh couldn't store the refreshed token (social_provider=%s)",
                    social.getSocialProvider().getName()).toBillingResult());
        }
    }

    /**
     * Logs the server-side error and converts it into the BillingResult that goes on the left
     * side.
     */
    static BillingResult logSocialRefreshError(final Error error) {
        Logger.errorD("Social token refresh failed: %s", error);
        return error.toBillingResult();
    }

    @NonNull
    private static CompletableFuture<Either<BillingResult, AuthToken>> refreshTokenViaOAuth2(@NonNull final TokenExpiryScenario.OAuth2 oAuth2) {
        Logger.verbose("Trying to refresh token via OAuth2.");
        if (Logger.isAllowed(LogLevel.DEBUG)) {
            Logger.debug("Token refresh via OAuth2.");
        }
        // The future is created before the call so that the callback and the catch block both
        // complete the same instance, which is returned at once and may complete later on the
        // callback's thread.
        final CompletableFuture<Either<BillingResult, AuthToken>> future = new CompletableFuture<>();
        try {
            XLogin.refreshToken(new RefreshTokenCallback() {
                @Override
                public void onSuccess() {
                    Logger.verbose("Authentication token refresh via OAuth2 succeeded.");
                    IAuthenticatorPrivonorWithOAuth2.completeFutureForCurrentAuthToken(future);
                }

                @Override
                public void onError(@Nullable Throwable throwable, @Nullable String lastErrorMessageD) {
                    Logger.errorD("OAuth2 token refresh failed ('%s')", lastErrorMessageD);
                    FutureUtils.completeAsLeft(future, Error.of(Recoverability.classifyThrowable(throwable), "OAuth2 token refresh failed ('%s')", lastErrorMessageD)
                            .toBillingResult());
                }
            });
        } catch (Throwable t) {
            // Covers a synchronous failure to start the refresh, so the caller still gets a
            // completed future.
            FutureUtils.completeAsLeft(future, Error.of(t, "Failed to initiate a refresh via OAuth2")
                    .toBillingResult());
        }
        return future;
    }

    CompletableFuture refreshViaOAuth2Flow(@NonNull Context context, ThreadPool threadPool, TokenExpiryScenario.OAuth2 s) {
        // Both branches return futures, so flatMap chains them on the executor. For example, an
        // OAuth2 failure for a token whose social token is still valid, with decay allowed,
        // continues as a claims-decay refresh of that token.
        return FutureUtils.flatMap(refreshTokenViaOAuth2(s),
                either -> (CompletableFuture) either.fold(
                        billingResult -> handleOAuth2Failure(s, context, threadPool, billingResult),
                        authToken -> refreshEmbeddedSocial(context, threadPool, authToken)),
                threadPool.getExecutorService());
    }

    CompletableFuture refreshClaimsDecayFlow(Context context, ThreadPool threadPool, TokenExpiryScenario.SocialClaimsDecay s) {
        // Passes this authenticator's JWT cache through to the static claims-decay step.
        return refreshTokenViaSocialClaimsDecay(s, context, getJWTCache(), threadPool);
    }

    static Either<BillingResult, AuthToken> mapSocialResult(Context context, JWTCache jwtCache,
            TokenExpiryScenario.Social social, Either<Error, JWT> either) {
        // A server Error is logged and turned into a BillingResult. A returned JWT is stored, and
        // a failure while storing it also ends on the left side.
        return either.mapLeft(IAuthenticatorPrivonorWithOAuth2::logSocialRefreshError)
                .flatMapRight(jwt -> storeRefreshedSocialToken(context, jwtCache, social, jwt));
    }

    CompletableFuture refreshSocialFlow(Context context, ThreadPool threadPool, TokenExpiryScenario.Social social) {
        // Passes this authenticator's JWT cache through to the static social-refresh step.
        return refreshSocialToken(context, social, getJWTCache(), threadPool);
    }

    // Steps of the refresh flows above under the names that this class's lambda holders call.

    static CompletableFuture mapOAuth2Either(IAuthenticatorPrivonorWithOAuth2 auth, TokenExpiryScenario.OAuth2 s,
            Context context, ThreadPool threadPool, Either either) {
        // Does the same fold as refreshViaOAuth2Flow, applied to the given authenticator instance.
        return (CompletableFuture) either.fold(
                billingResult -> auth.handleOAuth2Failure(s, context, threadPool, (BillingResult) billingResult),
                authToken -> auth.refreshEmbeddedSocial(context, threadPool, (AuthToken) authToken));
    }

    static Optional handleOAuth2Expiry(IAuthenticatorPrivonorWithOAuth2 auth, TokenExpiryScenario.OAuth2 oAuth2) {
        // Unlike handleOAuth2Failure, this does not check isSocialClaimsDecayAllowed; it only
        // reports whether the original token's social token is present and still valid.
        return TokenExpiryScenario.forSocialClaimsDecay(oAuth2.getToken(), auth.getOAuth2ClientId(), auth.getJWTCache());
    }

    static TokenExpiryScenario scenarioForToken(AuthToken token, TokenExpiryScenario scenario) {
        // Returns the scenario unchanged; the token argument has no effect.
        return scenario;
    }

    static CompletableFuture emptyAuthResult() {
        // Carries the same message as refreshAuthToken's branch for a missing scenario.
        return FutureUtils.completedAsLeft(Error.of("Refresh flow has been initiated without a valid expiration scenario.")
                .toBillingResult());
    }

    static CompletableFuture failedAuthResult() {
        // handleReloginExpiry ignores its argument, so this gives the same left result as
        // dispatching a Relogin scenario.
        return handleReloginExpiry(null);
    }

    static TokenExpiryScenario handleSocialExpiry(TokenExpiryScenario.Social social) {
        // Only widens the Social to its base type.
        return social;
    }

    static TokenExpiryScenario handleSocialClaimsDecay(TokenExpiryScenario.SocialClaimsDecay decay) {
        // Only widens the SocialClaimsDecay to its base type.
        return decay;
    }

    static CompletableFuture handleReloginExpiry(TokenExpiryScenario.Relogin relogin) {
        return FutureUtils.completedAsLeft(Error.of("Refresh flow couldn't deduce a resolution path.").toBillingResult());
    }

    static Maybe mapDecodedJwt(DecodedJWT decodedJwt) {
        // Converts the expiry claim to epoch seconds; a JWT without an expiry gives none. It is
        // the same step the claims-decay debug log uses.
        return decodedJwt.getExpiryTime().map(TimeUtils::convertExpiryTimeToDateEpochSeconds);
    }

    /**
     * Becomes the login id of every Social scenario and is sent to the server during a social
     * refresh.
     */
    @NonNull
    public abstract LoginUuid getLoginUuid();

    static AuthToken storeClaimsDecayToken(Context context, JWTCache jwtCache, LoginInfo loginInfo) {
        // Stores the new auth token together with the refresh token from the login info, or null
        // if it has none, replacing what was stored before.
        AuthUtilsPrivonor.writeToPrefs(context,
                loginInfo.getToken(),
                loginInfo.getRefreshToken().orElse(null),
                jwtCache);
        return loginInfo.getToken();
    }

    static CompletableFuture completedRightToken(AuthToken newAuthToken) {
        // Reached when the token from OAuth2 needs no social refresh; it completes right with that
        // token.
        Logger.debug("Social token is already up-to-date inside the new authentication token.");
        return FutureUtils.completedAsRight(newAuthToken);
    }

    @NonNull
    private static CompletableFuture<Either<BillingResult, AuthToken>> refreshTokenViaSocialClaimsDecay(
            @NonNull final TokenExpiryScenario.SocialClaimsDecay socialClaimsDecay, @NonNull final Context context,
            @NonNull final JWTCache jwtCache, @NonNull final ThreadPool threadPool) {
        Logger.verbose("Trying to refresh token via social claims decay.");
        // The debug line decodes the social token only when debug is allowed, and prints "n/a" if
        // the token cannot be decoded or has no expiry.
        if (Logger.isAllowed(LogLevel.DEBUG)) {
            Logger.debug("Refresh via social claims decay (social_provider=%s social_expiry_time=%s)",
                    socialClaimsDecay.getSocialProvider().getName(),
                    socialClaimsDecay.getSocialToken().getValue().decode(jwtCache)
                            .asMaybeRight()
                            .flatMap(decodedJwt -> decodedJwt.getExpiryTime().map(TimeUtils::convertExpiryTimeToDateEpochSeconds))
                            .map(DateUtils.DateEpochSeconds::toDateString)
                            .orElse("n/a"));
        }
        // Sends the social token's string value, the provider and the client id. A server Error
        // maps to a BillingResult, and login info is stored and its token returned, both on the
        // executor.
        return FutureUtils.mapBoth(
                Server.socialAccessTokenToLoginInfoAsync(socialClaimsDecay.getSocialProvider(),
                        socialClaimsDecay.getSocialToken().getValue().toString(),
                        socialClaimsDecay.getOAuth2ClientId(),
                        threadPool.getExecutorService()),
                Error::toBillingResult,
                loginInfo -> storeClaimsDecayToken(context, jwtCache, loginInfo),
                threadPool.getExecutorService());
    }

    @Override
    public boolean hasAuthTokenExpired(@NonNull final AuthToken expiredAuthToken) {
        Logger.debug("Checking if authentication token expired.");
        Optional<TokenExpiryScenario> scenario;
        if (super.hasAuthTokenExpired(expiredAuthToken)) {
            Logger.debug("Authentication token expired.");
            // A stored refresh token always leads to OAuth2; without one, resolveScenario returns
            // decay or Relogin. Either way a scenario is present whenever the base check reports
            // expiry.
            scenario = Optional.of((TokenExpiryScenario) AuthUtilsPrivonor.getCurrentRefreshToken().fold(
                    refreshToken -> TokenExpiryScenario.forOAuth2(expiredAuthToken, refreshToken),
                    () -> resolveScenario(expiredAuthToken)));
        } else {
            scenario = TokenExpiryScenario.forSocial(expiredAuthToken, getLoginUuid(), getJWTCache())
                    .map(social -> (TokenExpiryScenario) social);
            if (Logger.isAllowed(LogLevel.DEBUG) && scenario.isPresent()) {
                Logger.debug("Embedded social access token has expired.");
            }
        }
        if (Logger.isAllowed(LogLevel.DEBUG) && scenario.isPresent()) {
            Logger.debug("Token expiration resolution scenario: '%s'", scenario.get().getClass().getSimpleName());
        }
        // Each call overwrites the stored scenario, including clearing it, so only the latest
        // check governs the next refresh.
        synchronized (lastTokenExpiryScenarioLock) {
            lastTokenExpiryScenario = scenario.orElse(null);
        }
        return scenario.isPresent();
    }

    /**
     * Copied into each SocialClaimsDecay scenario and sent to the server with the social token.
     */
    @NonNull
    public abstract OAuth2ClientId getOAuth2ClientId();

    /**
     * When false, an expired token without a refresh token goes straight to Relogin, and a failed
     * OAuth2 refresh is not retried through claims decay.
     */
    public abstract boolean isSocialClaimsDecayAllowed();

    /**
     * The four subclasses are final and have private constructors, so fold's checks cover every
     * instance. Each scenario keeps the auth token that was examined when it was created.
     */
    public abstract static class TokenExpiryScenario {
        @NonNull
        private final AuthToken token;

        public TokenExpiryScenario(@NonNull AuthToken token) {
            this.token = token;
        }

        @NonNull
        public static TokenExpiryScenario forOAuth2(@NonNull AuthToken token, @NonNull AuthRefreshToken refreshToken) {
            return new OAuth2(token, refreshToken);
        }

        @NonNull
        public static TokenExpiryScenario forRelogin(@NonNull AuthToken token) {
            return new Relogin(token);
        }

        // Present when the embedded social token has expired and can be refreshed
        @NonNull
        public static Optional<Social> forSocial(@NonNull AuthToken token, @NonNull LoginUuid uuid,
                @NonNull JWTCache cache) {
            // Traced: decode the social claim, require that its token is present and expired, then
            // require a refresh token and yield the provider. A social token that is expired but
            // has no refresh token gives empty.
            return decodeSocialFromToken(token, cache)
                    .flatMap(social -> Maybe.whenFlat(
                            social.getToken().contains(socialToken -> socialToken.getValue().isExpired(cache)),
                            () -> social.getRefreshToken().map(refreshToken -> social.getProvider())))
                    .flatMap(provider -> Maybe.fromOptional(forSocial(token, provider, uuid).asSocial()))
                    .toOptional();
        }

        // Present when the embedded social token is still valid and can be exchanged for a new token
        @NonNull
        public static Optional<SocialClaimsDecay> forSocialClaimsDecay(@NonNull AuthToken token,
                @NonNull OAuth2ClientId id, @NonNull JWTCache cache) {
            // A missing social token, or one that has already expired, gives empty; otherwise the
            // social token is paired with its provider and tagged with the client id.
            return decodeSocialFromToken(token, cache)
                    .flatMap(social -> social.getToken()
                            .filter(socialToken -> !socialToken.getValue().isExpired(cache))
                            .map(socialToken -> Pair.create(socialToken, social.getProvider())))
                    .flatMap(pair -> Maybe.fromOptional(
                            forSocialClaimsDecay(token, pair.first, pair.second, id).asSocialClaimsDecay()))
                    .toOptional();
        }

        // The lambdas of forSocial and forSocialClaimsDecay, as ConversionSupplier and
        // JWTAuthenticatorFunction name them.

        @NonNull
        static Maybe<LoginUtils.SocialProvider> fromSocialJWT(@NonNull JWTCache cache, @NonNull DecodedJWT.Social social) {
            // Gives none unless the social token is present and expired; after that, fromSocial
            // also demands a refresh token.
            return Maybe.whenFlat(
                    social.getToken().contains(socialToken -> socialToken.getValue().isExpired(cache)),
                    () -> fromSocial(social));
        }

        @NonNull
        static Maybe<LoginUtils.SocialProvider> fromSocial(@NonNull DecodedJWT.Social social) {
            // The refresh token only has to be present; its value is not used.
            return social.getRefreshToken().map(refreshToken -> social.getProvider());
        }

        @NonNull
        static Maybe<Pair<AuthToken, LoginUtils.SocialProvider>> fromCachedSocialJWT(@NonNull JWTCache cache, @NonNull DecodedJWT.Social social) {
            // The inverse expiry test of fromSocialJWT: only a present, unexpired social token is
            // kept.
            return social.getToken()
                    .filter(socialToken -> !socialToken.getValue().isExpired(cache))
                    .map(socialToken -> Pair.create(socialToken, social.getProvider()));
        }

        @NonNull
        public Optional<Social> asSocial() {
            // Empty for the other three kinds; used to narrow the result of the untyped builders.
            return Optional.ofNullable(this instanceof Social ? (Social) this : null);
        }

        @NonNull
        public Optional<SocialClaimsDecay> asSocialClaimsDecay() {
            return Optional.ofNullable(this instanceof SocialClaimsDecay ? (SocialClaimsDecay) this : null);
        }

        @Nullable
        public <T> T fold(@NonNull Function<OAuth2, T> onOAuth2, @NonNull Function<SocialClaimsDecay, T> onSocialClaimsDecay,
                @NonNull Function<Social, T> onSocial, @NonNull Function<Relogin, T> onRelogin) {
            // Checked in this order; anything that is not one of the first three kinds is cast to
            // Relogin. The result is null only if the chosen function returns null.
            if (this instanceof OAuth2) {
                return onOAuth2.apply((OAuth2) this);
            }
            if (this instanceof SocialClaimsDecay) {
                return onSocialClaimsDecay.apply((SocialClaimsDecay) this);
            }
            if (this instanceof Social) {
                return onSocial.apply((Social) this);
            }
            return onRelogin.apply((Relogin) this);
        }

        @NonNull
        public AuthToken getToken() {
            return token;
        }

        public boolean isRelogin() {
            // allowsAuthTokenRefresh refuses a refresh exactly when this is true.
            return this instanceof Relogin;
        }

        public void voidFold(@NonNull Consumer<OAuth2> onOAuth2, @NonNull Consumer<SocialClaimsDecay> onSocialClaimsDecay,
                @NonNull Consumer<Social> onSocial, @NonNull Consumer<Relogin> onRelogin) {
            // Each consumer is wrapped as a function that returns null, so fold's branch selection
            // is reused unchanged.
            fold(oAuth2 -> {
                onOAuth2.accept(oAuth2);
                return null;
            }, decay -> {
                onSocialClaimsDecay.accept(decay);
                return null;
            }, social -> {
                onSocial.accept(social);
                return null;
            }, relogin -> {
                onRelogin.accept(relogin);
                return null;
            });
        }

        @NonNull
        public static TokenExpiryScenario forSocial(@NonNull AuthToken token,
                @NonNull LoginUtils.SocialProvider provider, @NonNull LoginUuid uuid) {
            // Builds the scenario without any expiry check; the Optional overload above performs
            // the checks before calling this.
            return new Social(token, provider, uuid);
        }

        @NonNull
        public static TokenExpiryScenario forSocialClaimsDecay(@NonNull AuthToken token, @NonNull AuthToken socialToken,
                @NonNull LoginUtils.SocialProvider provider, @NonNull OAuth2ClientId id) {
            // Builds the scenario without checking the social token; forSocialClaimsDecay with a
            // client id checks it first.
            return new SocialClaimsDecay(token, socialToken, provider, id);
        }

        // Steps of the scenario builders and folds above under the names their lambda holders call.

        static Maybe<Social> createSocialScenario(@NonNull AuthToken token, @NonNull LoginUuid uuid,
                @NonNull LoginUtils.SocialProvider provider) {
            // Takes the uuid before the provider, unlike the forSocial overload it calls.
            return Maybe.fromOptional(forSocial(token, provider, uuid).asSocial());
        }

        static Maybe<SocialClaimsDecay> createOAuth2SocialScenario(@NonNull AuthToken token, @NonNull OAuth2ClientId id,
                @NonNull Pair<AuthToken, LoginUtils.SocialProvider> pair) {
            // The pair's first element is the social token and its second is the provider.
            return Maybe.fromOptional(forSocialClaimsDecay(token, pair.first, pair.second, id).asSocialClaimsDecay());
        }

        static LoginUtils.SocialProvider withRefreshToken(@NonNull DecodedJWT.Social social,
                @NonNull AuthRefreshToken refreshToken) {
            // The refresh token is ignored; it only marks that one was present.
            return social.getProvider();
        }

        static Pair<AuthToken, LoginUtils.SocialProvider> withAuthToken(@NonNull DecodedJWT.Social social,
                @NonNull AuthToken socialToken) {
            // The order within the pair matches how createOAuth2SocialScenario reads it back.
            return Pair.create(socialToken, social.getProvider());
        }

        static boolean isTokenExpired(@NonNull AuthToken socialToken, @NonNull JWTCache cache) {
            // The same expiry test on the social token that forSocial uses.
            return socialToken.getValue().isExpired(cache);
        }

        static boolean isTokenStale(@NonNull AuthToken socialToken, @NonNull JWTCache cache) {
            // True for a social token that has not expired, the condition forSocialClaimsDecay
            // requires.
            return !socialToken.getValue().isExpired(cache);
        }

        static Object mapOAuth2Scenario(@NonNull Consumer<OAuth2> onOAuth2, @NonNull OAuth2 oAuth2) {
            // Returns null so it can serve as a fold branch whose result is discarded.
            onOAuth2.accept(oAuth2);
            return null;
        }

        static Object mapSocialClaimsScenario(@NonNull Consumer<SocialClaimsDecay> onSocialClaimsDecay,
                @NonNull SocialClaimsDecay decay) {
            // Returns null so it can serve as a fold branch whose result is discarded.
            onSocialClaimsDecay.accept(decay);
            return null;
        }

        static Object mapSocialScenario(@NonNull Consumer<Social> onSocial, @NonNull Social social) {
            // Returns null so it can serve as a fold branch whose result is discarded.
            onSocial.accept(social);
            return null;
        }

        static Object mapReloginScenario(@NonNull Consumer<Relogin> onRelogin, @NonNull Relogin relogin) {
            // Returns null so it can serve as a fold branch whose result is discarded.
            onRelogin.accept(relogin);
            return null;
        }

        /**
         * Holds the refresh token that was stored when the expiry check ran.
         */
        public static final class OAuth2 extends TokenExpiryScenario {
            @NonNull
            private final AuthRefreshToken refreshToken;

            private OAuth2(@NonNull AuthToken token, @NonNull AuthRefreshToken refreshToken) {
                super(token);
                this.refreshToken = refreshToken;
            }

            @NonNull
            public AuthRefreshToken getRefreshToken() {
                return refreshToken;
            }
        }

        /**
         * Holds the still-valid social token, its provider and the client id needed to exchange
         * them for new login info.
         */
        public static final class SocialClaimsDecay extends TokenExpiryScenario {
            @NonNull
            private final AuthToken socialToken;
            @NonNull
            private final LoginUtils.SocialProvider socialProvider;
            @NonNull
            private final OAuth2ClientId oAuth2ClientId;

            private SocialClaimsDecay(@NonNull AuthToken token, @NonNull AuthToken socialToken,
                    @NonNull LoginUtils.SocialProvider socialProvider, @NonNull OAuth2ClientId oAuth2ClientId) {
                super(token);
                this.socialToken = socialToken;
                this.socialProvider = socialProvider;
                this.oAuth2ClientId = oAuth2ClientId;
            }

            @NonNull
            public OAuth2ClientId getOAuth2ClientId() {
                return oAuth2ClientId;
            }

            @NonNull
            public LoginUtils.SocialProvider getSocialProvider() {
                return socialProvider;
            }

            @NonNull
            public AuthToken getSocialToken() {
                return socialToken;
            }
        }

        /**
         * Holds the provider and login id that the server needs to refresh the social token.
         */
        public static final class Social extends TokenExpiryScenario {
            @NonNull
            private final LoginUtils.SocialProvider socialProvider;
            @NonNull
            private final LoginUuid loginId;

            private Social(@NonNull AuthToken token, @NonNull LoginUtils.SocialProvider socialProvider,
                    @NonNull LoginUuid loginId) {
                super(token);
                this.socialProvider = socialProvider;
                this.loginId = loginId;
            }

            @NonNull
            public LoginUuid getLoginId() {
                return loginId;
            }

            @NonNull
            public LoginUtils.SocialProvider getSocialProvider() {
                return socialProvider;
            }
        }

        /**
         * Carries no extra data; dispatching it ends with a left result without any refresh
         * attempt.
         */
        public static final class Relogin extends TokenExpiryScenario {
            private Relogin(@NonNull AuthToken token) {
                super(token);
            }
        }
    }
}
