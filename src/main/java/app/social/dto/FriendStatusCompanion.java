/*
 * Supplies the shared FriendStatusResponseSerializer.INSTANCE as the serializer for
 * FriendStatusResponse values.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FriendStatusCompanion {
   @NotNull
   public final KSerializer<FriendStatusResponse> serializer() {
      return FriendStatusResponseSerializer.INSTANCE;
   }
}
