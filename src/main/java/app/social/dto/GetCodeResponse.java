package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Login URL for a code. Built by GetCodeResponseSerializer, which reads and writes the fields.
 */
@Serializable
public final class GetCodeResponse {
    public final String loginUrl;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public GetCodeResponse(int seen, String loginUrl) {
        // Mask 1: seen 0 throws MissingFieldException, and any seen with bit 0 set passes,
        // whatever its higher bits hold.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GetCodeResponseSerializer.descriptor);
        }
        this.loginUrl = loginUrl;
    }
}
