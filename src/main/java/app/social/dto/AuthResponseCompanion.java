/*
 * Returns the single static AuthResponseSerializer instance, so every call hands back the same
 * serializer.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthResponseCompanion {
    @NotNull
    public final KSerializer<AuthResponse> serializer() {
        return AuthResponseSerializer.INSTANCE;
    }
}
