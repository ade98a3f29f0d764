package gatewayprotocol.v1;

/** Read side of the gateway protocol message InitializationResponse (package gatewayprotocol.v1). */
public interface InitializationResponseOuterClass$InitializationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
