/*
 * Returns the shared CheckUserAgeResponseSerializer instance as the serializer for
 * CheckUserAgeResponse values.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckUserAgeResponseCompanion {
    @NotNull
    public final KSerializer<CheckUserAgeResponse> serializer() {
        return CheckUserAgeResponseSerializer.INSTANCE;
    }
}
