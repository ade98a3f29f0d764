/*
 * Returns the shared UserFriendsResponseSerializer instance, so every caller gets the same
 * serializer object for UserFriendsResponse.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserFriendsResponseCompanion {
    @NotNull
    public final KSerializer<UserFriendsResponse> serializer() {
        return UserFriendsResponseSerializer.INSTANCE;
    }
}
