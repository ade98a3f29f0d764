/*
 * Builder for network capability transports messages, implementing the matching OrBuilder
 * interface; construction forwards the default message instance to the superclass unchanged.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.NetworkCapabilityTransportsOuterClass$NetworkCapabilityTransportsOrBuilder;

public final class NetworkCapabilityTransportsBuilder extends com.google.protobuf.h0 implements
    NetworkCapabilityTransportsOuterClass$NetworkCapabilityTransportsOrBuilder {
  public NetworkCapabilityTransportsBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
