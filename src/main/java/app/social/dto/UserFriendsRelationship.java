package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Relationship between the user and another user. Built by UserFriendsRelationshipSerializer, which reads and writes the fields.
 */
@Serializable
public final class UserFriendsRelationship {
    public final Presence presence;
    public final FriendStatusResponse statusIncoming;
    public final FriendStatusResponse statusOutgoing;
    public final Double updated;
    public final UserDetailsResponse user;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public UserFriendsRelationship(int seen, Presence presence, FriendStatusResponse statusIncoming, FriendStatusResponse statusOutgoing, Double updated, UserDetailsResponse user) {
        // 31 is 0b11111 for five elements; seen 15 lacks bit 4 and throws. updated is a boxed
        // Double, so it may still be null once present.
        if ((seen & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, UserFriendsRelationshipSerializer.descriptor);
        }
        this.presence = presence;
        this.statusIncoming = statusIncoming;
        this.statusOutgoing = statusOutgoing;
        this.updated = updated;
        this.user = user;
    }
}
