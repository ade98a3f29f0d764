/*
 * Each serializer() call returns the shared LinkEmailPasswordBodySerializer instance, which holds
 * the descriptor for the four-element body.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LinkEmailPasswordBodyCompanion {
    @NotNull
    public final KSerializer<LinkEmailPasswordBody> serializer() {
        return LinkEmailPasswordBodySerializer.instance;
    }
}
