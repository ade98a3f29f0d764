/*
 * Returns the shared UserFromSearchSerializer instance as the serializer for UserFromSearch
 * values.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserFromSearchCompanion {
    @NotNull
    public final KSerializer<UserFromSearch> serializer() {
        return UserFromSearchSerializer.INSTANCE;
    }
}
