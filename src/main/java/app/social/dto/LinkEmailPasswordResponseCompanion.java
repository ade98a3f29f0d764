/*
 * Returns the shared LinkEmailPasswordResponseSerializer singleton as the serializer for
 * LinkEmailPasswordResponse.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LinkEmailPasswordResponseCompanion {
    @NotNull
    public final KSerializer<LinkEmailPasswordResponse> serializer() {
        return LinkEmailPasswordResponseSerializer.INSTANCE;
    }
}
