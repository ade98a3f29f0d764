package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.UniversalResponseOuterClass$UniversalResponseOrBuilder;

/** Builder for the universal response message. */
public final class UniversalResponse extends com.google.protobuf.h0<InitResponse, UniversalResponse>
    implements UniversalResponseOuterClass$UniversalResponseOrBuilder {
  public UniversalResponse(GeneratedMessageLite builder) {
    super(builder);
  }
}
