/*
 * Returns the shared PictureResponseSerializer instance, so every caller gets the same serializer
 * object.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PictureResponseCompanion {
    @NotNull
    public final KSerializer<PictureResponse> serializer() {
        return PictureResponseSerializer.INSTANCE;
    }
}
