/*
 * Supplies the single AuthBySocialTokenBodySerializer.INSTANCE as the KSerializer for
 * AuthBySocialTokenBody values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthBySocialTokenBodyCompanion {
   @NotNull
   public KSerializer<AuthBySocialTokenBody> serializer() {
      return AuthBySocialTokenBodySerializer.INSTANCE;
   }
}
