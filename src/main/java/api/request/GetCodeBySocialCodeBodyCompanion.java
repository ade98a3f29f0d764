/*
 * Each serializer() call returns the one static GetCodeBySocialCodeBodySerializer instance rather
 * than building a new one.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GetCodeBySocialCodeBodyCompanion {
    @NotNull
    public final KSerializer<GetCodeBySocialCodeBody> serializer() {
        return GetCodeBySocialCodeBodySerializer.instance;
    }
}
