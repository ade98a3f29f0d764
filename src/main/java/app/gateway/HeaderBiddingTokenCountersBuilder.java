/*
 * Builds TokenCounters messages: each setter calls i() first, then writes one counter into the
 * message held in d through a static TokenCounters setter, and returns this builder so that calls
 * can be chained.
 */
package app.gateway;

import gatewayprotocol.v1.HeaderBiddingTokenOuterClass$TokenCountersOrBuilder;

public final class HeaderBiddingTokenCountersBuilder extends com.google.protobuf.h0<TokenCounters, HeaderBiddingTokenCountersBuilder> implements HeaderBiddingTokenOuterClass$TokenCountersOrBuilder {
    /**
     * Keeps no state of its own; the given default instance goes straight to the superclass
     * constructor.
     */
    public HeaderBiddingTokenCountersBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final HeaderBiddingTokenCountersBuilder setSeq(int value) {
        i();
        TokenCounters.setSeq((TokenCounters) d, value);
        return this;
    }

    public final HeaderBiddingTokenCountersBuilder setWins(int value) {
        i();
        TokenCounters.setWins((TokenCounters) d, value);
        return this;
    }

    public final HeaderBiddingTokenCountersBuilder setStarts(int value) {
        i();
        TokenCounters.setStarts((TokenCounters) d, value);
        return this;
    }
}
