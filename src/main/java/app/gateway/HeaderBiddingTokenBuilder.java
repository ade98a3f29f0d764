package app.gateway;

import gatewayprotocol.v1.HeaderBiddingTokenOuterClass$HeaderBiddingTokenOrBuilder;

public final class HeaderBiddingTokenBuilder extends com.google.protobuf.h0<HeaderBiddingToken, HeaderBiddingTokenBuilder> implements HeaderBiddingTokenOuterClass$HeaderBiddingTokenOrBuilder {
  public HeaderBiddingTokenBuilder(com.google.protobuf.j0_2 instance) {
    super(instance);
  }
}
