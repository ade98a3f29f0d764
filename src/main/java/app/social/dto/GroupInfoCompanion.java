/*
 * Returns the shared GroupInfoSerializer instance as the serializer for GroupInfo values.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GroupInfoCompanion {
    @NotNull
    public final KSerializer<GroupInfo> serializer() {
        return GroupInfoSerializer.INSTANCE;
    }
}
