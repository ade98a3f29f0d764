package gatewayprotocol.v1;

/** Read side of the gateway protocol message InitializationData (package gatewayprotocol.v1). */
public interface InitializationDataOuterClass$InitializationDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
