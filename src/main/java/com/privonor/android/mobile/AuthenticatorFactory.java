/*
 * Turns an authentication configuration into a running authentication. createAuthenticator checks
 * that the config is a Privonor one and folds it over its six variants to pick a concrete
 * IAuthenticator, each sharing the given JWTCache. authenticate then starts that authenticator's
 * flow and wraps a successful token together with the authenticator in an AuthPayload, which is
 * what later lets AuthenticatorWithToken reauthenticate. An unsupported config does not throw; it
 * yields an already completed future holding a BillingResult Left.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.CompletableFuture;

final class AuthenticatorFactory {
    static IAuthenticator createSocialAuthenticator(JWTCache jwtCache, Config.Integration.Privonor.Authentication.ForSocial forSocial) {
        return new AuthenticatorPrivonorSocial(forSocial, jwtCache);
    }
    static IAuthenticator createWidgetAuthenticator(JWTCache jwtCache, Config.Integration.Privonor.Authentication.ForWidget forWidget) {
        return new AuthenticatorPrivonorWithWidget(forWidget, jwtCache);
    }
    static IAuthenticator createDeviceIdAuthenticator(JWTCache jwtCache, Config.Integration.Privonor.Authentication.ForOAuth2 forOAuth2) {
        return new AuthenticatorPrivonorWithDeviceId(forOAuth2, jwtCache);
    }
    static IAuthenticator createSocialOAuth2Authenticator(JWTCache jwtCache, Config.Integration.Privonor.Authentication.ForSocialWithOAuth2 forSocialWithOAuth2) {
        return new AuthenticatorPrivonorSocialWithOAuth2(forSocialWithOAuth2, jwtCache);
    }
    static IAuthenticator createJWTAuthenticator(JWTCache jwtCache, Config.Integration.Privonor.Authentication.ForJWT forJWT) {
        return new AuthenticatorPrivonorWithJWT(forJWT, jwtCache);
    }

    static IAuthenticator createAutoJWTAuthenticator(JWTCache jwtCache, Config.Integration.Privonor.Authentication.ForAutoJWT forAutoJWT) {
        return new AuthenticatorPrivonorWithAutoJWT(forAutoJWT, jwtCache);
    }

    @NonNull
    static Error unknownConfigurationError() {
        return Error.of("Failed to create an authenticator for an unknown configuration");
    }

    @NonNull
    private static IAuthenticator createAuthenticatorForPrivonor(@NonNull final Config.Integration.Privonor.Authentication authentication,
                                                               @NonNull final JWTCache        jwtCache) {
        // Each variant maps to one authenticator class; note that a plain ForOAuth2 config gets
        // the device-ID authenticator.
        return authentication.fold(
                x -> createDeviceIdAuthenticator(jwtCache, x),
                x -> createJWTAuthenticator(jwtCache, x),
                x -> createAutoJWTAuthenticator(jwtCache, x),
                x -> createWidgetAuthenticator(jwtCache, x),
                x -> createSocialOAuth2Authenticator(jwtCache, x),
                x -> createSocialAuthenticator(jwtCache, x)
        );
    }

    /**
     * Only Privonor authentication configs are supported; any other IAuthentication becomes a Left
     * error rather than an exception.
     */
    @NonNull
    static Either<Error, IAuthenticator> createAuthenticator(@NonNull final IAuthentication authentication,
                                                                     @NonNull final JWTCache jwtCache) {
        // The cast sits inside the true-branch supplier, so it only applies after the instanceof
        // check has passed.
        return Either.ofBoolean(
                authentication instanceof Config.Integration.Privonor.Authentication,
                AuthenticatorFactory::unknownConfigurationError,
                () -> createAuthenticatorForPrivonor(
                        (Config.Integration.Privonor.Authentication) authentication,
                        jwtCache
                )
        );
    }

    /**
     * Gives a configuration error the same shape as a failed authentication: an already completed
     * future holding a BillingResult Left.
     */
    static CompletableFuture failedAuthentication(Error x) {
        return FutureUtils.completedAsLeft(x.toBillingResult());
    }

    /**
     * Keeps the authenticator alongside the new token so AuthenticatorWithToken.reauthenticate can
     * later refresh or rerun the flow with the same authenticator.
     */
    static AuthPayload newAuthPayload(IAuthenticator authenticator, AuthToken authToken) {
        return AuthPayload.forNewToken(
            new AuthenticatorWithToken(authToken, authenticator)
        );
    }

    /**
     * Only a Right token is mapped into a payload, on the pool's executor; a Left BillingResult
     * from the authenticator passes through unchanged.
     */
    static CompletableFuture authenticateAndMap(Context context, ThreadPool threadPool, IAuthenticator authenticator) {
        return FutureUtils.mapRight(
            authenticator.authenticate(context, threadPool),
            x -> newAuthPayload(authenticator, x),
            threadPool.getExecutorService()
        );
    }

    @NonNull
    public static CompletableFuture<Either<BillingResult, AuthPayload>> authenticate(@NonNull final IAuthentication         authentication,
                                                                                     @NonNull final Context                  context,
                                                                                     @NonNull final ThreadPool               threadPool,
                                                                                     @NonNull final JWTCache jwtCache) {
        // A Left from createAuthenticator never reaches authenticateAndMap, so no authenticator is
        // built or started for an unsupported config.
        return createAuthenticator(authentication, jwtCache).fold(
                AuthenticatorFactory::failedAuthentication,
                x -> authenticateAndMap(context, threadPool, x)
        );
    }

    public AuthenticatorFactory() {}
}
