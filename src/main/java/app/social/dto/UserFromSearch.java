package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A user found by a search. Built by UserFromSearchSerializer, which reads and writes the fields.
 */
@Serializable
public final class UserFromSearch {
    public final String avatar;
    public final boolean isMe;
    public final String lastLogin;
    public final String nickname;
    public final String registered;
    public final String userId;
    public final String tag;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public UserFromSearch(int seen, String avatar, boolean isMe, String lastLogin, String nickname, String registered, String userId, String tag) {
        // 127 is 0b1111111, one bit for each of the seven elements; seen 63 lacks bit 6 and
        // throws. A new element needs the next bit, 128, in this mask.
        if ((seen & 127) != 127) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, UserFromSearchSerializer.descriptor);
        }
        this.avatar = avatar;
        this.isMe = isMe;
        this.lastLogin = lastLogin;
        this.nickname = nickname;
        this.registered = registered;
        this.userId = userId;
        this.tag = tag;
    }
}
