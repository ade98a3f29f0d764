/*
 * Gives callers the one shared LinkedSocialNetworkResponseSerializer singleton as the KSerializer
 * for LinkedSocialNetworkResponse.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LinkedSocialNetworkResponseCompanion {
   @NotNull
   public final KSerializer<LinkedSocialNetworkResponse> serializer() {
      return LinkedSocialNetworkResponseSerializer.INSTANCE;
   }
}
