/*
 * Builder for QuickCapabilities messages, typed against the generated OrBuilder interface; its one
 * member is a constructor passing the default instance to the superclass.
 */
package app.gateway;

import gatewayprotocol.v1.InitializationRequestOuterClass$QuickCapabilitiesOrBuilder;

public final class QuickCapabilitiesBuilder extends com.google.protobuf.h0<QuickCapabilities, QuickCapabilitiesBuilder> implements InitializationRequestOuterClass$QuickCapabilitiesOrBuilder {
   public QuickCapabilitiesBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
