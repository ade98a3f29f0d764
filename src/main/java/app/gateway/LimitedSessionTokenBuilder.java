/*
 * Builder type for LimitedSessionToken messages that declares no setters of its own; construction
 * just hands the instance to the superclass.
 */
package app.gateway;

import gatewayprotocol.v1.UniversalRequestOuterClass$LimitedSessionTokenOrBuilder;

public final class LimitedSessionTokenBuilder extends com.google.protobuf.h0<LimitedSessionToken, LimitedSessionTokenBuilder> implements UniversalRequestOuterClass$LimitedSessionTokenOrBuilder {
  public LimitedSessionTokenBuilder(com.google.protobuf.j0_2 instance) {
    super(instance);
  }
}
