package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.MediationInfoOuterClass$MediationInfoOrBuilder;

/** Builder for the mediation info message. */
public final class MediationInfo2 extends com.google.protobuf.h0<MediationInfoProto, MediationInfo2>
    implements MediationInfoOuterClass$MediationInfoOrBuilder {
  public MediationInfo2(GeneratedMessageLite builder) {
    super(builder);
  }
}
