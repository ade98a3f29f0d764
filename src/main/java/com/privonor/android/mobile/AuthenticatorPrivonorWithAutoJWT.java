/*
 * Obtains a JWT without user interaction by asking the server for one on behalf of a device
 * identity, which comes from the native device ID or a random UUID as the config chooses.
 * authenticate and refreshAuthToken follow the same path: resolve the identity, call
 * Server.requestJWTAsync with the login UUID and force-logout flag, then wrap the returned JWT as
 * an AuthToken. IdentityHolder caches a successfully created identity so later requests reuse it,
 * while a failed creation is retried on the next call. No refresh token is offered, so an expired
 * token is replaced by a new request.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

final class AuthenticatorPrivonorWithAutoJWT extends IAuthenticator {

    @NonNull
    private final IdentityHolder identityHolder;
    private final boolean  forceLogoutExistingJWTs;
    @NonNull
    private final LoginUuid loginUuid;

    public AuthenticatorPrivonorWithAutoJWT(@NonNull final Config.Integration.Privonor.Authentication.ForAutoJWT forAutoJWT,
                                          @NonNull final JWTCache jwtCache) {
        super(jwtCache);
        loginUuid             = forAutoJWT.getLoginUuid();
        forceLogoutExistingJWTs = forAutoJWT.isForceLogoutExistingJWTs();
        identityHolder = new IdentityHolder(forAutoJWT.getDeviceIdGenerationMethod());
    }

    /**
     * The identity is resolved synchronously on the calling thread and wrapped in an already
     * completed future; a Left identity skips the server request and becomes a BillingResult Left.
     * The result is cast to JWT because performRequestJWT returns a raw CompletableFuture.
     */
    @NonNull
    private CompletableFuture<Either<BillingResult, AuthToken>>
    authenticateImpl(@NonNull final Context    context,
                     @NonNull final ThreadPool threadPool) {
        return FutureUtils.fold(
                FutureUtils.flatMapRight(
                        CompletableFuture.completedFuture(identityHolder.getIdentity(context)),
        jwtIdentity -> performRequestJWT(threadPool, jwtIdentity),
                        threadPool.getExecutorService()
                ),
                error -> Either.left(
                        error.toBillingResult()
                ),
                loginInfo -> Either.right(
                        new AuthToken(
                                ((JWT) loginInfo).toAuthToken().getValue()
                        )
                ),
                threadPool.getExecutorService()
        );
    }

    /**
     * Sends the identity with this authenticator's login UUID and force-logout flag; the fourth
     * argument is always null here.
     */
    CompletableFuture performRequestJWT(ThreadPool threadPool, RequestJWTIdentity jwtIdentity) {
        return Server.requestJWTAsync(
                jwtIdentity,
                loginUuid,
                forceLogoutExistingJWTs,
                null,
                threadPool.getExecutorService()
        );
    }

    /**
     * No refresh token: once the JWT expires, reauthentication requests a fresh JWT for the same
     * cached identity.
     */
    @Override
    @NonNull
    public Optional<AuthRefreshToken> allowsAuthTokenRefresh(@NonNull final AuthToken authToken) {
        return Optional.empty();
    }

    @Override
    @NonNull
    public CompletableFuture<Either<BillingResult, AuthToken>>
    authenticate(@NonNull final Context    context,
                 @NonNull final ThreadPool threadPool) {
        return authenticateImpl(context, threadPool);
    }

    /**
     * The refresh token is ignored and a new JWT is requested, exactly as in authenticate.
     */
    @Override
    @NonNull
    public CompletableFuture<Either<BillingResult, AuthToken>>
    refreshAuthToken(@NonNull final AuthRefreshToken refreshToken,
                     @NonNull final Context          context,
                     @NonNull final ThreadPool       threadPool) {
        return authenticateImpl(context, threadPool);
    }

    /**
     * Holds the lazily created identity for one authenticator; the volatile field lets readers see
     * an identity published by another thread without taking the lock.
     */
    public static final class IdentityHolder {
        @NonNull
        private final Config.Integration.Privonor.Authentication.ForAutoJWT.DeviceIdGenerationMethod method;

        @Nullable
        private volatile RequestJWTIdentity requestJWTIdentity;

        public IdentityHolder(@NonNull final Config.Integration.Privonor.Authentication.ForAutoJWT.DeviceIdGenerationMethod method) {
            this.method = method;
        }

        @NonNull
        public Either<Error, RequestJWTIdentity> getIdentity(@NonNull final Context context) {
            // The field is read once into a local, so the null check and the returned value refer
            // to the same read.
            final RequestJWTIdentity requestJWTIdentity = this.requestJWTIdentity;
            // Double-checked lazy creation; only a successfully created identity is cached.
            if (requestJWTIdentity != null) {
                return Either.right(requestJWTIdentity);
            }
            // The lock lets only one thread create the identity; with RANDOM_UUID, two concurrent
            // creations would otherwise produce two different identities.
            synchronized (IdentityHolder.this) {
                final RequestJWTIdentity requestJWTIdentity1 = this.requestJWTIdentity;
                if (requestJWTIdentity1 != null) {
                    return Either.right(requestJWTIdentity1);
                }
                Logger.debug("AutoJWT method: " + method);
                final Either<Error, RequestJWTIdentity> requestJWTIdentityEither =
                        createIdentity(context, method);
                // getRightOr stores null for a Left, so the field stays empty and the next call
                // tries creation again.
                this.requestJWTIdentity = requestJWTIdentityEither.getRightOr((RequestJWTIdentity) null);
                return requestJWTIdentityEither;
            }
        }

        /**
         * The default branch turns any method not handled above into a Left rather than throwing.
         */
        private static Either<Error, RequestJWTIdentity> createIdentity(
                @NonNull final Context context,
                @NonNull final Config.Integration.Privonor.Authentication.ForAutoJWT.DeviceIdGenerationMethod method) {
            switch (method) {
                case NATIVE_DEVICE_ID: {
                    return RequestJWTIdentity.withDeviceId(context);
                }
                case RANDOM_UUID: {
                    return RequestJWTIdentity.withUuid();
                }
                default: {
                    return Either.left(Error.of("Unknown JWT method: " + method));
                }
            }
        }
    }
}
