/*
 * Returns the shared UserResponseSerializer instance, so every call hands back the same serializer
 * for UserResponse.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializerProvider {
    @NotNull
    public final KSerializer<UserResponse> serializer() {
        return UserResponseSerializer.INSTANCE;
    }
}
