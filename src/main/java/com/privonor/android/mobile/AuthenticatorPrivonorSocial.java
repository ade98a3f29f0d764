/*
 * Authenticates by sending a social provider's access token and the login UUID to the server, then
 * turning the JWT in the returned login info into an AuthToken. All three inputs are taken from
 * the ForSocial config at construction and held in final fields. It offers no refresh token, and
 * refreshAuthToken repeats the same exchange, so a refresh always means sending the stored social
 * access token again.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

/**
 * Social-login authenticator that exchanges a provider access token for an Privonor JWT.
 */
final class AuthenticatorPrivonorSocial extends IAuthenticator {

    @NonNull
    private final LoginUuid                                        loginUuid;
    @NonNull
    private final LoginUtils.SocialProvider socialProvider;
    @NonNull
    private final String                                           socialAccessToken;

    public AuthenticatorPrivonorSocial(@NonNull final Config.Integration.Privonor.Authentication.ForSocial forSocial,
                                     @NonNull final JWTCache                  jwtCache) {
        super(jwtCache);
        this.loginUuid         = forSocial.getLoginUuid();
        this.socialProvider    = forSocial.getSocialProvider();
        this.socialAccessToken = forSocial.getSocialAccessToken();
    }

    /**
     * Server errors become BillingResult Lefts, and a successful LoginInfo becomes a Right
     * AuthToken built from its authJwtToken; both mappings run on the pool's executor.
     */
    @NonNull
    private CompletableFuture<Either<BillingResult, AuthToken>>
    authImpl(@NonNull final ThreadPool threadPool) {
        return FutureUtils.fold(
                Server.socialAccessTokenToLoginInfoAsync(socialProvider, socialAccessToken,
                        loginUuid, threadPool.getExecutorService()),
                error -> Either.left(
                        error.toBillingResult()
                ),
                loginInfo -> Either.right(
                        new AuthToken(
                                loginInfo.authJwtToken
                        )
                ),
                threadPool.getExecutorService()
        );
    }

    /**
     * An empty Optional tells AuthenticatorWithToken that refresh is unsupported, so an expired
     * token leads to a full authenticate instead.
     */
    @Override
    @NonNull
    public Optional<AuthRefreshToken>          allowsAuthTokenRefresh(@NonNull final AuthToken authToken) {
        return Optional.empty();
    }

    @Override
    @NonNull
    public CompletableFuture<Either<BillingResult, AuthToken>> authenticate(@NonNull final Context    context,
                                                                            @NonNull final ThreadPool threadPool) {
        return authImpl(threadPool);
    }

    /**
     * The refresh token argument is ignored; the same social access token exchange as authenticate
     * runs again.
     */
    @Override
    @NonNull
    public CompletableFuture<Either<BillingResult, AuthToken>> refreshAuthToken(@NonNull final AuthRefreshToken refreshToken,
                                                                                @NonNull final Context         context,
                                                                                @NonNull final ThreadPool      threadPool) {
        return authImpl(threadPool);
    }
}
