/*
 * Exposes the shared OtcResponseSerializer singleton as the KSerializer for OtcResponse values.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OtcResponseCompanion {
   @NotNull
   public final KSerializer<OtcResponse> serializer() {
      return OtcResponseSerializer.INSTANCE;
   }
}
