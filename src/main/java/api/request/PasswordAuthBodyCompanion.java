/*
 * Returns the one shared PasswordAuthBodySerializer instance for every serializer() call on
 * PasswordAuthBody.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PasswordAuthBodyCompanion {
    @NotNull
    public final KSerializer<PasswordAuthBody> serializer() {
        return PasswordAuthBodySerializer.instance;
    }
}
