package gatewayprotocol.v1;

/** Read side of the gateway protocol message InitializationRequest (package gatewayprotocol.v1). */
public interface InitializationRequestOuterClass$InitializationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
