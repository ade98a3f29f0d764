/*
 * Returns the shared LinkForSocialAuthResponseSerializer singleton as the serializer for
 * LinkForSocialAuthResponse.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LinkForSocialAuthResponseCompanion {
    @NotNull
    public final KSerializer<LinkForSocialAuthResponse> serializer() {
        return LinkForSocialAuthResponseSerializer.INSTANCE;
    }
}
