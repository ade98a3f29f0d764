package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Tokens returned by a sign-in. Built by AuthResponseSerializer, which reads and writes the fields.
 */
@Serializable
public final class AuthResponse {
    public final String accessToken;
    public final int expiresIn;
    public final String refreshToken;
    public final String tokenType;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public AuthResponse(int seen, int expiresIn, String accessToken, String refreshToken, String tokenType) {
        // 15 is 0b1111, one bit for each of the four elements; seen 7 lacks bit 3, so it throws.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, AuthResponseSerializer.descriptor);
        }
        // The parameters put expiresIn before accessToken, so callers pass them by position, not
        // in field order.
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
    }
}
