/*
 * Hands out the shared ErrorSerializer singleton as the KSerializer used for ErrorDescription
 * values.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ErrorDetailCompanion {
   @NotNull
   public final KSerializer<ErrorDescription> serializer() {
      return ErrorSerializer.INSTANCE;
   }
}
