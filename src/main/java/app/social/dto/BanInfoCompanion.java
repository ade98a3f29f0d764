/*
 * Hands out the single BanInfoSerializer instance as the serializer for BanInfo values.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BanInfoCompanion {
    @NotNull
    public final KSerializer<BanInfo> serializer() {
        return BanInfoSerializer.INSTANCE;
    }
}
