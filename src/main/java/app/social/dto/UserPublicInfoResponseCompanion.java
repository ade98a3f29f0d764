/*
 * Returns the shared UserPublicInfoResponseSerializer singleton as the serializer for
 * UserPublicInfoResponse.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserPublicInfoResponseCompanion {
    @NotNull
    public final KSerializer<UserPublicInfoResponse> serializer() {
        return UserPublicInfoResponseSerializer.INSTANCE;
    }
}
