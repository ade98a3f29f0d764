/*
 * Returns the shared GetDevicesResponseSerializer instance as the serializer for
 * GetDevicesResponse values.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GetDevicesResponseCompanion {
    @NotNull
    public final KSerializer<GetDevicesResponse> serializer() {
        return GetDevicesResponseSerializer.INSTANCE;
    }
}
