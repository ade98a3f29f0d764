/*
 * Each serializer() call returns the shared UpdateAttributesBodySerializer instance instead of
 * creating a new serializer.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UpdateAttributesBodyCompanion {
    @NotNull
    public final KSerializer<UpdateAttributesBody> serializer() {
        return UpdateAttributesBodySerializer.instance;
    }
}
