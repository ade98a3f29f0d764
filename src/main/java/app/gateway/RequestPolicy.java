package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.NativeConfigurationOuterClass$RequestPolicyOrBuilder;

/** Builder for the request policy message. */
public final class RequestPolicy extends com.google.protobuf.h0<PolicyConfig, RequestPolicy>
    implements NativeConfigurationOuterClass$RequestPolicyOrBuilder {
  public RequestPolicy(GeneratedMessageLite builder) {
    super(builder);
  }
}
