package app.social.dto;

import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One page of users found by nickname. Built by SearchUsersByNicknameResponseSerializer, which reads and writes the fields.
 */
@Serializable
public final class SearchUsersByNicknameResponse {
    public final int offset;
    public final int totalCount;
    public final List<UserFromSearch> users;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public SearchUsersByNicknameResponse(int seen, int offset, int totalCount, List<UserFromSearch> users) {
        // 7 is 0b111 for three elements; seen 3 lacks bit 2 and throws. Nothing checks offset
        // against totalCount or the list's size.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, SearchUsersByNicknameResponseSerializer.descriptor);
        }
        this.offset = offset;
        this.totalCount = totalCount;
        this.users = users;
    }
}
