/*
 * Each serializer() call returns the one shared UpdateUserDetailsBodySerializer instance rather
 * than building another.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UpdateUserDetailsBodyCompanion {
    @NotNull
    public final KSerializer<UpdateUserDetailsBody> serializer() {
        return UpdateUserDetailsBodySerializer.instance;
    }
}
