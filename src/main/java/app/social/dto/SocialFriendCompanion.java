/*
 * Returns the shared SocialFriendSerializer singleton as the serializer for SocialFriend.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SocialFriendCompanion {
    @NotNull
    public final KSerializer<SocialFriend> serializer() {
        return SocialFriendSerializer.INSTANCE;
    }
}
