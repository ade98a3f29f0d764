package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.InitializationDataOuterClass$InitializationDataOrBuilder;

/** Builder for the initialization data message. */
public final class InitializationData extends com.google.protobuf.h0
    implements InitializationDataOuterClass$InitializationDataOrBuilder {
  public InitializationData(GeneratedMessageLite builder) {
    super(builder);
  }
}
