package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A user's public profile. Built by UserPublicInfoResponseSerializer, which reads and writes the fields.
 */
@Serializable
public final class UserPublicInfoResponse {
    public final String avatar;
    public final String lastLogin;
    public final String nickname;
    public final String registered;
    public final String userId;
    public final String tag;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public UserPublicInfoResponse(String avatar, String lastLogin, String nickname, String registered, int seen, String userId, String tag) {
        // The mask 63 is six low bits, one per element. Any clear bit is a field the decoder never
        // read: seen 31 leaves the sixth element unread.
        if ((seen & 63) != 63) {
            // This call always throws, so the assignments below run only when all six fields were
            // read.
            PluginExceptionsKt.throwMissingFieldException(seen, 63, UserPublicInfoResponseSerializer.descriptor);
        }
        this.avatar = avatar;
        this.lastLogin = lastLogin;
        this.nickname = nickname;
        this.registered = registered;
        this.userId = userId;
        this.tag = tag;
    }
}
