package gatewayprotocol.v1;

/** Read side of the gateway protocol message QuickCapabilities.Ios (package gatewayprotocol.v1). */
public interface InitializationRequestOuterClass$QuickCapabilities$IosOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
