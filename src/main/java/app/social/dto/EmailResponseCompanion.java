/*
 * Returns the shared EmailResponseSerializer singleton as the serializer for EmailResponse.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EmailResponseCompanion {
    @NotNull
    public final KSerializer<EmailResponse> serializer() {
        return EmailResponseSerializer.INSTANCE;
    }
}
