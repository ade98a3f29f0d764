package app.social.dto;

import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One page of the user's relationships. Built by UserFriendsResponseSerializer, which reads and writes the fields.
 */
@Serializable
public final class UserFriendsResponse {
    public final String nextAfter;
    public final String nextUrl;
    public final List<UserFriendsRelationship> relationships;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public UserFriendsResponse(String nextAfter, List<UserFriendsRelationship> relationships, String nextUrl, int seen) {
        // seen comes last among the parameters here. 7 is 0b111 for three elements, so seen 6
        // lacks bit 0 and throws.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, UserFriendsResponseSerializer.descriptor);
        }
        // Assigned even when null, since only presence was checked.
        this.nextAfter = nextAfter;
        this.nextUrl = nextUrl;
        this.relationships = relationships;
    }
}
