package gatewayprotocol.v1;

/** Read side of the gateway protocol message HeaderBiddingAdMarkup (package gatewayprotocol.v1). */
public interface HeaderBiddingAdMarkupOuterClass$HeaderBiddingAdMarkupOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
