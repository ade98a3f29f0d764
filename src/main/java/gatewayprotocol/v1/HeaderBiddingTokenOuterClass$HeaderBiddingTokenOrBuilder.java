package gatewayprotocol.v1;

/** Read side of the gateway protocol message HeaderBiddingToken (package gatewayprotocol.v1). */
public interface HeaderBiddingTokenOuterClass$HeaderBiddingTokenOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
