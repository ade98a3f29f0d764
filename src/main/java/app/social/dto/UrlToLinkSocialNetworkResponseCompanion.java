/*
 * Supplies the UrlToLinkSocialNetworkResponseSerializer singleton as the KSerializer for
 * UrlToLinkSocialNetworkResponse conversions.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UrlToLinkSocialNetworkResponseCompanion {
   @NotNull
   public final KSerializer<UrlToLinkSocialNetworkResponse> serializer() {
      return UrlToLinkSocialNetworkResponseSerializer.INSTANCE;
   }
}
