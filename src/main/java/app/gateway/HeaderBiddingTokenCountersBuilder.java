package app.gateway;

import gatewayprotocol.v1.HeaderBiddingTokenOuterClass$TokenCountersOrBuilder;

public final class HeaderBiddingTokenCountersBuilder extends com.google.protobuf.h0 implements HeaderBiddingTokenOuterClass$TokenCountersOrBuilder {
    public HeaderBiddingTokenCountersBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
