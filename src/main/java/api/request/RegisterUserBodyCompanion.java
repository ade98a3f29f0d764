/*
 * Returns the single RegisterUserBodySerializer.INSTANCE, typed as the KSerializer for
 * RegisterUserBody.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RegisterUserBodyCompanion {
   @NotNull
   public KSerializer<RegisterUserBody> serializer() {
      return RegisterUserBodySerializer.INSTANCE;
   }
}
