/*
 * Builder typed over PolicyConfig for the request policy interface; it declares only a
 * constructor, which hands the given message to its superclass.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.NativeConfigurationOuterClass$RequestPolicyOrBuilder;

/** Builder for the request policy message. */
public final class RequestPolicyBuilder extends com.google.protobuf.h0<PolicyConfig, RequestPolicyBuilder>
    implements NativeConfigurationOuterClass$RequestPolicyOrBuilder {
  public RequestPolicyBuilder(GeneratedMessageLite builder) {
    super(builder);
  }
}
