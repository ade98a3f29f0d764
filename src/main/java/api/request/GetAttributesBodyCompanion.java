/*
 * Returns the shared GetAttributesBodySerializer.INSTANCE whenever a serializer for
 * GetAttributesBody is requested.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GetAttributesBodyCompanion {
    @NotNull
    public final KSerializer<GetAttributesBody> serializer() {
        return GetAttributesBodySerializer.INSTANCE;
    }
}
