/*
 * Builder for OperativeEventRequest messages that implements the generated OrBuilder interface;
 * construction only passes a default message instance up to the superclass.
 */
package app.gateway;

import gatewayprotocol.v1.OperativeEventRequestOuterClass$OperativeEventRequestOrBuilder;

public final class OperativeEventRequestBuilder extends com.google.protobuf.h0<OperativeEventRequest, OperativeEventRequestBuilder> implements OperativeEventRequestOuterClass$OperativeEventRequestOrBuilder {
   public OperativeEventRequestBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
