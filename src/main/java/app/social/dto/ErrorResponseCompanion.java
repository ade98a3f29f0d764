/*
 * Returns the ErrorResponseSerializer singleton, so callers share one serializer instance and one
 * static descriptor for ErrorResponse.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ErrorResponseCompanion {
   @NotNull
   public final KSerializer<ErrorResponse> serializer() {
      return ErrorResponseSerializer.INSTANCE;
   }
}
