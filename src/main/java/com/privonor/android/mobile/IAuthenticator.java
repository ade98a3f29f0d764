package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

/**
 * One way of getting the user's auth token (device id, JWT, social token, widget ...), and of
 * renewing it once it has expired.
 */
abstract class IAuthenticator {
    @NonNull
    private final JWTCache jwtCache;

    protected IAuthenticator(@NonNull JWTCache jwtCache) {
        this.jwtCache = jwtCache;
    }

    @NonNull
    public JWTCache getJWTCache() {
        return jwtCache;
    }

    /**
     * Completes with either a BillingResult or the AuthToken.
     */
    @NonNull
    public abstract CompletableFuture<Either<BillingResult, AuthToken>> authenticate(@NonNull Context context, @NonNull ThreadPool threadPool);

    /**
     * A token is expired once the expiry time that it carries has passed.
     */
    public boolean hasAuthTokenExpired(@NonNull AuthToken token) {
        // The expiry check is left to the token's value, which is given the JWT cache.
        return token.getValue().isExpired(jwtCache);
    }

    /**
     * When present, the value is the refresh token to pass to refreshAuthToken.
     */
    @NonNull
    public abstract Optional<AuthRefreshToken> allowsAuthTokenRefresh(@NonNull AuthToken token);

    @NonNull
    public abstract CompletableFuture<Either<BillingResult, AuthToken>> refreshAuthToken(@NonNull AuthRefreshToken token, @NonNull Context context, @NonNull ThreadPool threadPool);
}
