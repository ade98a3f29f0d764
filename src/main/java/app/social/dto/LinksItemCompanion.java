/*
 * Returns LinksItemSerializer.INSTANCE, the single shared serializer for LinksItem values.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LinksItemCompanion {
   @NotNull
   public final KSerializer<LinksItem> serializer() {
      return LinksItemSerializer.INSTANCE;
   }
}
