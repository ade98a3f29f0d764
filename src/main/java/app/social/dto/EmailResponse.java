package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The user's current e-mail, null when none is set. Built by EmailResponseSerializer, which reads and writes the fields.
 */
@Serializable
public final class EmailResponse {
    public final String currentEmail;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public EmailResponse(int seen, String currentEmail) {
        // Bit 0 must be set even when there is no e-mail: the element must appear, but its value
        // may be null.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, EmailResponseSerializer.descriptor);
        }
        this.currentEmail = currentEmail;
    }
}
