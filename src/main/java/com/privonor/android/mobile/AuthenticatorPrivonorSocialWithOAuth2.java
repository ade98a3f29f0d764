/*
 * Exchanges a social provider access token for a Privonor JWT, like AuthenticatorPrivonorSocial,
 * but sends the OAuth2 client ID instead of the login UUID. It builds on
 * IAuthenticatorPrivonorWithOAuth2. The three overridden getters hand the stored config's login
 * UUID, client ID and claims-decay flag to that base. Refresh handling is not overridden here.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.CompletableFuture;

final class AuthenticatorPrivonorSocialWithOAuth2 extends IAuthenticatorPrivonorWithOAuth2 {

    @NonNull
    private final LoginUtils.SocialProvider socialProvider;
    @NonNull
    private final String                                           socialAccessToken;
    @NonNull
    private final Config.Integration.Privonor.Authentication.ForSocialWithOAuth2  forSocial;

    public AuthenticatorPrivonorSocialWithOAuth2(@NonNull final Config.Integration.Privonor.Authentication.ForSocialWithOAuth2 forSocial,
                                               @NonNull final JWTCache                                     jwtCache) {
        super(jwtCache);
        // The whole config is kept because the getters below read from it on every call.
        this.forSocial         = forSocial;
        this.socialProvider    = forSocial.getSocialProvider();
        this.socialAccessToken = forSocial.getSocialAccessToken();
    }

    @Override
    @NonNull
    public CompletableFuture<Either<BillingResult, AuthToken>> authenticate(@NonNull final Context    context,
                                                                            @NonNull final ThreadPool threadPool) {
        // The client ID, not the login UUID, identifies the app in this exchange; errors map to
        // BillingResult Lefts and success to an AuthToken built from authJwtToken.
        return
        FutureUtils.fold(
            Server.socialAccessTokenToLoginInfoAsync(
                socialProvider,
                socialAccessToken,
                forSocial.getOAuth2ClientId(),
                threadPool.getExecutorService()
            ),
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

    @Override
    @NonNull
    public LoginUuid getLoginUuid() {
        return forSocial.getLoginUuid();
    }

    @Override
    @NonNull
    public OAuth2ClientId getOAuth2ClientId() {
        return forSocial.getOAuth2ClientId();
    }

    @Override
    public boolean isSocialClaimsDecayAllowed() {
        return forSocial.isSocialClaimsDecayAllowed();
    }
}
