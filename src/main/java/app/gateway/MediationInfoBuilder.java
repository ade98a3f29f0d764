/*
 * Builder typed over MediationInfoProto; it declares only a constructor, which hands the given
 * message unchanged to its superclass constructor.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.MediationInfoOuterClass$MediationInfoOrBuilder;

/** Builder for the mediation info message. */
public final class MediationInfoBuilder extends com.google.protobuf.h0<MediationInfoProto, MediationInfoBuilder>
    implements MediationInfoOuterClass$MediationInfoOrBuilder {
  public MediationInfoBuilder(GeneratedMessageLite builder) {
    super(builder);
  }
}
