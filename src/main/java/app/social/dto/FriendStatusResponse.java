package app.social.dto;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Friendship status one way between two users; FriendStatusResponseSerializer writes the
 * constants by position as "none", "friend", "friend_requested" and "blocked".
 */
@Serializable
public enum FriendStatusResponse {
    NONE,
    FRIEND,
    FRIEND_REQUESTED,
    BLOCKED;

    @NotNull
    public static final FriendStatusCompanion Companion = new FriendStatusCompanion();
}
