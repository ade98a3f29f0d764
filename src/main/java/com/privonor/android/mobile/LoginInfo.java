package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;

/**
 * What a login gives: the auth token and, where the login server hands one out, its refresh token.
 */
public final class LoginInfo {
    @NonNull
    private final AuthToken token;
    @Nullable
    private final AuthRefreshToken refreshToken;
    /** The token's JWT, as the authenticators read it. */
    @NonNull
    public final TokenValue authJwtToken;

    private LoginInfo(@NonNull AuthToken token, @Nullable AuthRefreshToken refreshToken) {
        this.token = token;
        this.refreshToken = refreshToken;
        // Taken once here; later reads of authJwtToken don't call getValue again.
        this.authJwtToken = token.getValue();
    }

    @NonNull
    public static LoginInfo create(@NonNull AuthToken token, @Nullable AuthRefreshToken refreshToken) {
        return new LoginInfo(token, refreshToken);
    }

    /**
     * For logins that hand out no refresh token.
     */
    @NonNull
    public static LoginInfo create(@NonNull AuthToken token) {
        return new LoginInfo(token, null);
    }

    @NonNull
    public AuthToken getToken() {
        return token;
    }

    /**
     * Empty when the info was created without a refresh token.
     */
    @NonNull
    public Optional<AuthRefreshToken> getRefreshToken() {
        return Optional.ofNullable(refreshToken);
    }
}
