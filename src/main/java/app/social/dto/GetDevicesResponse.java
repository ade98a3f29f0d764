package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A device that the user signed in from. Built by GetDevicesResponseSerializer, which reads and writes the fields.
 */
@Serializable
public final class GetDevicesResponse {
    public final String device;
    public final int id;
    public final String lastUsedAt;
    public final String type;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public GetDevicesResponse(int seen, int id, String device, String lastUsedAt, String type) {
        // 15 is 0b1111, one bit per element; seen 11 (0b1011) lacks bit 2, so it throws before any
        // field is set.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, GetDevicesResponseSerializer.descriptor);
        }
        this.device = device;
        this.id = id;
        this.lastUsedAt = lastUsedAt;
        this.type = type;
    }
}
