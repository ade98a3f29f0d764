/*
 * Returns the shared SearchUsersByNicknameResponseSerializer instance as the serializer for
 * SearchUsersByNicknameResponse values.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SearchUsersByNicknameResponseCompanion {
    @NotNull
    public final KSerializer<SearchUsersByNicknameResponse> serializer() {
        return SearchUsersByNicknameResponseSerializer.INSTANCE;
    }
}
