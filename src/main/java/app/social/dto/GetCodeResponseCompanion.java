/*
 * Returns the shared GetCodeResponseSerializer instance, so every caller gets the same serializer
 * object.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GetCodeResponseCompanion {
    @NotNull
    public final KSerializer<GetCodeResponse> serializer() {
        return GetCodeResponseSerializer.INSTANCE;
    }
}
