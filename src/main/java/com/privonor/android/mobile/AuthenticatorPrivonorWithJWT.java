/*
 * Supplies authentication tokens from a JWT given in config, while a newer JWT can arrive later
 * through the config's refresher sink. applyQueuedJwt stores an incoming token as queued, and
 * hasAuthTokenExpired reports true while one is queued. The next authenticate call promotes the
 * queued token to current and returns it as an AuthToken.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

final class AuthenticatorPrivonorWithJWT extends IAuthenticator
{
    @NonNull
    private JWT currentJWT;

    @Nullable
    private JWT queuedJWT = null;

    /**
     * Guards currentJWT and queuedJWT together, so a promotion in authenticateImpl and a new token
     * from applyQueuedJwt cannot interleave.
     */
    private final Object stateLock = new Object();

    public AuthenticatorPrivonorWithJWT(@NonNull Config.Integration.Privonor.Authentication.ForJWT config, @NonNull JWTCache jwtCache)
    {
        super(jwtCache);
        this.currentJWT = config.getJwt();

        if (config.getRefresher() != null)
        {
            // Without a refresher no callback is set, so queuedJWT stays null and the config JWT
            // is used for every authentication.
            config.getRefresher().getSink().setCallback(this::applyQueuedJwt);
        }
    }

    @NonNull
    @Override
    public CompletableFuture<Either<BillingResult, AuthToken>> authenticate(@NonNull Context context, @NonNull ThreadPool threadPool)
    {
        return authenticateImpl();
    }

    @Override
    public boolean hasAuthTokenExpired(@NonNull AuthToken token)
    {
        // We simply check for the presence of an updated JWT token
        return queuedJWT != null;
    }

    @NonNull
    @Override
    public Optional<AuthRefreshToken> allowsAuthTokenRefresh(@NonNull AuthToken token)
    {
        // JWT never allows refreshing
        return Optional.empty();
    }

    @NonNull
    @Override
    public CompletableFuture<Either<BillingResult, AuthToken>> refreshAuthToken(@NonNull AuthRefreshToken token, @NonNull Context context, @NonNull ThreadPool threadPool)
    {
        return FutureUtils.completedAsLeft(Error.of("Refreshing JWT token is not supported").toBillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }

    @NonNull
    private CompletableFuture<Either<BillingResult, AuthToken>> authenticateImpl()
    {
        final JWT finalCurrentJWT;

        // Try to make public state of the class consistent
        synchronized (stateLock)
        {
            if (queuedJWT != null)
            {
                currentJWT = queuedJWT;
                queuedJWT = null;

                Logger.debug("[AuthenticatorPrivonorWithJWT] Switched to a new JWT token");
            }

            // Copied inside the lock so the token returned below is the one that was current at
            // the swap, even if applyQueuedJwt queues another meanwhile.
            finalCurrentJWT = currentJWT;
        }

        // A null snapshot yields the missing-JWT BillingResult as Left; otherwise the JWT is
        // converted into the Right AuthToken, and the returned future is already complete.
        Either<BillingResult, AuthToken> finalResult = Either.ofNullable(finalCurrentJWT, AuthenticatorPrivonorWithJWT::buildMissingJwtError)
            .mapRight(jwt -> jwt.toAuthToken());

        return CompletableFuture.completedFuture(finalResult);
    }

    @NonNull
    static BillingResult buildMissingJwtError()
    {
        return Error.of("JWT required for authentication is missing").toBillingResult();
    }

    void applyQueuedJwt(@NonNull JWT eventSinkJwt)
    {
        synchronized (stateLock)
        {
            // A token whose string equals the current one is dropped, so re-delivering the same
            // JWT does not make hasAuthTokenExpired return true; a differing token replaces any
            // earlier queued one.
            if (currentJWT == null || !currentJWT.getToken().equals(eventSinkJwt.getToken()))
            {
                queuedJWT = eventSinkJwt;
            }
        }
    }
}
