package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.UniversalResponseOuterClass$UniversalResponseOrBuilder;

/** Builder for the universal response message. */
public final class UniversalResponseBuilder extends com.google.protobuf.h0<UniversalResponse, UniversalResponseBuilder>
    implements UniversalResponseOuterClass$UniversalResponseOrBuilder {
  public UniversalResponseBuilder(GeneratedMessageLite builder) {
    super(builder);
  }
}
