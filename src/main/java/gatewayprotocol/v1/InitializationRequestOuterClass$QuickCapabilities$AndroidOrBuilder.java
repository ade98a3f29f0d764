package gatewayprotocol.v1;

/** Read side of the gateway protocol message QuickCapabilities.Android (package gatewayprotocol.v1). */
public interface InitializationRequestOuterClass$QuickCapabilities$AndroidOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
