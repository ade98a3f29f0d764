/*
 * Returns the single UpdateUserPhoneBodySerializer.INSTANCE, typed as the KSerializer for
 * UpdateUserPhoneBody.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UpdateUserPhoneBodyCompanion {
   @NotNull
   public KSerializer<UpdateUserPhoneBody> serializer() {
      return UpdateUserPhoneBodySerializer.INSTANCE;
   }
}
