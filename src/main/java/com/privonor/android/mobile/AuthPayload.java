package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * The result of an authentication: the authenticator with the token it holds. A payload with a
 * new token starts the store's managers anew; one with the old token leaves them as they are.
 */
public class AuthPayload {
    @NonNull
    public final AuthenticatorWithToken authenticatorWithToken;

    /**
     * Private, so payloads come only from the two factories below. The new-token case is told
     * apart by type.
     */
    private AuthPayload(@NonNull AuthenticatorWithToken authenticatorWithToken) {
        this.authenticatorWithToken = authenticatorWithToken;
    }

    /**
     * A payload whose token was just issued.
     */
    public static final class WithNewToken extends AuthPayload {
        private WithNewToken(@NonNull AuthenticatorWithToken authenticatorWithToken) {
            super(authenticatorWithToken);
        }
    }

    @NonNull
    public static AuthPayload forNewToken(@NonNull AuthenticatorWithToken authenticatorWithToken) {
        return new WithNewToken(authenticatorWithToken);
    }

    @NonNull
    public static AuthPayload forOldToken(@NonNull AuthenticatorWithToken authenticatorWithToken) {
        // Old-token payloads are plain AuthPayload, never WithNewToken, so an instanceof check
        // separates the two cases.
        return new AuthPayload(authenticatorWithToken);
    }
}
