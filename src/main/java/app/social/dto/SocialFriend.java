package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import platform.SocialPlatform;

/**
 * A friend from a social network. Built by SocialFriendSerializer, which reads and writes the fields.
 */
@Serializable
public final class SocialFriend {
    public final String avatar;
    public final String name;
    public final SocialPlatform platform;
    public final String userId;
    public final String xlUid;
    public final String tag;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public SocialFriend(int seen, String avatar, String name, SocialPlatform platform, String userId, String xlUid, String tag) {
        // 63 is 0b111111, one bit for each of the six elements; seen 31 lacks bit 5 and throws
        // before any field is set.
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SocialFriendSerializer.descriptor);
        }
        this.avatar = avatar;
        this.name = name;
        this.platform = platform;
        this.userId = userId;
        this.xlUid = xlUid;
        this.tag = tag;
    }
}
