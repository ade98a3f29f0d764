/*
 * Returns the shared instance held by StopMessageSupplier as the serializer for IndexedFactory
 * values.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class IndexedFactoryCompanion {
    @NotNull
    public final KSerializer<IndexedFactory> serializer() {
        return StopMessageSupplier.INSTANCE;
    }
}
