/*
 * Supplies UpdateUserFriendsRequestSerializer.instance as the KSerializer for
 * UpdateUserFriendsRequest values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SimpleBodyCompanion {
   @NotNull
   public KSerializer<UpdateUserFriendsRequest> serializer() {
      return UpdateUserFriendsRequestSerializer.instance;
   }
}
