package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * The token that renews an expired {@link AuthToken}.
 */
public final class AuthRefreshToken {
    @NonNull
    private final TokenValue value;

    public AuthRefreshToken(@NonNull TokenValue value) {
        this.value = value;
    }

    @NonNull
    public static AuthRefreshToken of(@NonNull TokenValue value) {
        return new AuthRefreshToken(value);
    }

    @NonNull
    public TokenValue getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash both use the value's string form, so tokens with equal text are equal
        // even when their TokenValue objects differ.
        return o instanceof AuthRefreshToken && ((AuthRefreshToken) o).value.toString().equals(value.toString());
    }

    @Override
    public int hashCode() {
        return value.toString().hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the token text itself, the same string that equality compares.
        return value.toString();
    }
}
