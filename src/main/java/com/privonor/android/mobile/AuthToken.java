package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * The user's authorization token for the store's services (a JWT).
 */
public final class AuthToken {
    @NonNull
    private final TokenValue value;

    public AuthToken(@NonNull TokenValue value) {
        this.value = value;
    }

    @NonNull
    public static AuthToken of(@NonNull TokenValue value) {
        return new AuthToken(value);
    }

    @NonNull
    public TokenValue getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Compared by string form, as in AuthRefreshToken, so equal text means equal tokens.
        return o instanceof AuthToken && ((AuthToken) o).value.toString().equals(value.toString());
    }

    @Override
    public int hashCode() {
        return value.toString().hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the token text itself, which is also the source of the hash.
        return value.toString();
    }
}
