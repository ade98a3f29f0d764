/*
 * Returns StartPasswordlessAuthResponseSerializer.INSTANCE, so StartPasswordlessAuthResponse
 * conversions share one serializer and its static descriptor.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartPasswordlessAuthResponseCompanion {
   @NotNull
   public final KSerializer<StartPasswordlessAuthResponse> serializer() {
      return StartPasswordlessAuthResponseSerializer.INSTANCE;
   }
}
