package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import gatewayprotocol.v1.NetworkCapabilityTransportsOuterClass$NetworkCapabilityTransportsOrBuilder;

public final class NetworkCapabilityTransportsBuilder extends GeneratedMessageLite$Builder implements
    NetworkCapabilityTransportsOuterClass$NetworkCapabilityTransportsOrBuilder {
  public NetworkCapabilityTransportsBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
