package app.social.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A group the user belongs to. Built by GroupInfoSerializer, which reads and writes the fields.
 */
@Serializable
public final class GroupInfo {
    public final int id;
    public final boolean isDefault;
    public final boolean isDeletable;
    public final String name;

    /**
     * seen has one bit per element that the decoder read, in element order; every element is
     * required, so a missing one throws MissingFieldException.
     */
    public GroupInfo(String name, int seen, int id, boolean isDefault, boolean isDeletable) {
        // name comes first and seen second among the parameters. The check still masks seen with
        // 15, so seen 14 (0b1110) throws.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, GroupInfoSerializer.descriptor);
        }
        this.id = id;
        this.isDefault = isDefault;
        this.isDeletable = isDeletable;
        this.name = name;
    }
}
