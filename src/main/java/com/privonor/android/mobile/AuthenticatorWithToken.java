/*
 * Pairs an AuthToken with the authenticator that produced it and decides how to renew it. While
 * the token has not expired, reauthenticate returns the same pair unchanged. Otherwise it
 * refreshes with the refresh token the authenticator offers, falling back to a full authenticate
 * if that refresh fails or none is offered. A renewed token is wrapped in a new pair with the same
 * authenticator and marked as new in the AuthPayload, while the unexpired case is marked as old.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;

final class AuthenticatorWithToken {

    @NonNull
    public final AuthToken        authToken;
    @NonNull
    private final IAuthenticator authenticator;

    public AuthenticatorWithToken(@NonNull final AuthToken authToken, @NonNull final IAuthenticator authenticator) {
        this.authToken     = authToken;
        this.authenticator = authenticator;
    }

    /**
     * Used when allowsAuthTokenRefresh is empty; logs the authenticator's class name, then runs
     * the full flow.
     */
    CompletableFuture logNoRefreshAndAuthenticate(final Context context, final ThreadPool threadPool) {
        Logger.debug("Authenticator (%s) doesn't support token refreshing, will try a fully-fledged authentication flow instead.", authenticator.getClass().getSimpleName());
        return authenticator.authenticate(context, threadPool);
    }

    private AuthPayload newTokenPayload(AuthToken authToken) {
        return AuthPayload.forNewToken(withAuthToken(authToken));
    }

    @NonNull
    AuthenticatorWithToken withAuthToken(@NonNull AuthToken authToken) {
        return new AuthenticatorWithToken(authToken, authenticator);
    }

    /**
     * Logs the refresh failure's BillingResult; the full flow's own result, Left or Right, is what
     * the caller then receives.
     */
    CompletableFuture logFallbackAndAuthenticate(final Context context,
                                                         final ThreadPool threadPool,
                                                         BillingResult billingResult) {
        Logger.debug(
            "Failed to refresh authentication token, will try a fully-fledged authentication flow instead.\n" + billingResult.toString()
        );
        return authenticator.authenticate(context, threadPool);
    }

    /**
     * Only a Left from refreshAuthToken triggers the fallback, which runs on cpuExecutorService; a
     * Right token passes through untouched.
     */
    CompletableFuture refreshWithToken(final Context context,
                                               final ThreadPool threadPool,
                                               final ExecutorService cpuExecutorService,
                                               AuthRefreshToken authRefreshToken) {
        return FutureUtils.flatMapLeft(
            authenticator.refreshAuthToken(authRefreshToken, context, threadPool),
            error -> {
                    return logFallbackAndAuthenticate(context, threadPool, error);
            },
            cpuExecutorService
        );
    }

    @NonNull
    public CompletableFuture<Either<BillingResult, AuthPayload>> reauthenticate(@NonNull final Context    context,
                                                                                @NonNull final ThreadPool threadPool) {
        // An unexpired token is returned at once as an old-token payload, without calling refresh
        // or authenticate.
        if (!authenticator.hasAuthTokenExpired(authToken)) {
            return FutureUtils.completedAsRight(AuthPayload.forOldToken(this));
        }
        final ExecutorService cpuExecutorService = threadPool.getExecutorService();
        // Both branches yield a future of Either with an AuthToken on the right; mapRight turns
        // only a Right into a new-token payload, so a Left from the fallback reaches the caller
        // unchanged.
        return FutureUtils.mapRight(
            OptionalUtils.fold(
                    authenticator.allowsAuthTokenRefresh(authToken),
                authRefreshToken -> {
                    return refreshWithToken(context, threadPool, cpuExecutorService, authRefreshToken);
                },
                () -> logNoRefreshAndAuthenticate(context, threadPool)
            ),
            this::newTokenPayload,
            cpuExecutorService
        );
    }
}
