/*
 * Hands out the shared CreateCodeForAccountsLinkingResponseSerializer singleton, so callers can
 * get the serializer for CreateCodeForAccountsLinkingResponse without naming the serializer class.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CreateCodeForAccountsLinkingResponseCompanion {
    @NotNull
    public final KSerializer<CreateCodeForAccountsLinkingResponse> serializer() {
        return CreateCodeForAccountsLinkingResponseSerializer.INSTANCE;
    }
}
