/*
 * Builder for AdResponse messages; the constructor only hands the supplied default instance to the
 * superclass constructor.
 */
package app.gateway;

import gatewayprotocol.v1.AdResponseOuterClass$AdResponseOrBuilder;

public final class AdResponseBuilder extends com.google.protobuf.h0<AdResponse, AdResponseBuilder> implements AdResponseOuterClass$AdResponseOrBuilder {
   public AdResponseBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
