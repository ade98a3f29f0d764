/*
 * Returns the shared SocialFriendsResponseSerializer singleton as the serializer for
 * SocialFriendsResponse.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SocialFriendsResponseCompanion {
    @NotNull
    public final KSerializer<SocialFriendsResponse> serializer() {
        return SocialFriendsResponseSerializer.INSTANCE;
    }
}
