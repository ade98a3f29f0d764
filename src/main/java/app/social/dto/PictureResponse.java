package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * URL of the user's picture. Built by PictureResponseSerializer, which reads and writes the fields.
 */
@Serializable
public final class PictureResponse {
    public final String picture;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public PictureResponse(int seen, String picture) {
        // Presence is checked, not the value: with bit 0 set, a null picture still passes.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PictureResponseSerializer.descriptor);
        }
        this.picture = picture;
    }
}
