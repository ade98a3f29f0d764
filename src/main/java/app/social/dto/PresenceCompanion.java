/*
 * Returns the shared PresenceSerializer instance as the serializer for Presence values.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PresenceCompanion {
    @NotNull
    public final KSerializer<Presence> serializer() {
        return PresenceSerializer.INSTANCE;
    }
}
