package gatewayprotocol.v1;

/** Read side of the gateway protocol message TokenCounters (package gatewayprotocol.v1). */
public interface HeaderBiddingTokenOuterClass$TokenCountersOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
