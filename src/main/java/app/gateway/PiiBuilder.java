/*
 * Builder type for Pii messages; construction only forwards the given instance to the superclass.
 */
package app.gateway;

import gatewayprotocol.v1.PiiOuterClass$PiiOrBuilder;

public final class PiiBuilder extends com.google.protobuf.h0<Pii, PiiBuilder> implements PiiOuterClass$PiiOrBuilder {
  public PiiBuilder(com.google.protobuf.j0_2 instance) {
    super(instance);
  }
}
