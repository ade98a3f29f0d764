package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Code that links two accounts. Built by CreateCodeForAccountsLinkingResponseSerializer, which reads and writes the fields.
 */
@Serializable
public final class CreateCodeForAccountsLinkingResponse {
    public final String code;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public CreateCodeForAccountsLinkingResponse(int seen, String code) {
        // Mask 1 covers the single element. Seen 0 throws, while seen 1 passes even if code is
        // null, since only presence is checked.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateCodeForAccountsLinkingResponseSerializer.descriptor);
        }
        this.code = code;
    }
}
