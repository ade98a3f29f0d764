package gatewayprotocol.v1;

/** Read side of the gateway protocol message GetTokenEventRequest (package gatewayprotocol.v1). */
public interface GetTokenEventRequestOuterClass$GetTokenEventRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
