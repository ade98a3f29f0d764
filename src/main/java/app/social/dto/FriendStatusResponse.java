package app.social.dto;

import kotlinx.serialization.Serializable;

/**
 * Friendship status one way between two users; FriendStatusResponseSerializer writes the
 * constants by position as "none", "friend", "friend_requested" and "blocked".
 */
@Serializable
public enum FriendStatusResponse {
    /**
     * Serialized by position, so reordering the constants changes their written names.
     */
    NONE,
    FRIEND,
    FRIEND_REQUESTED,
    BLOCKED
}
