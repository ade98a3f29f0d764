package gatewayprotocol.v1;

/** Read side of the gateway protocol message QuickCapabilities (package gatewayprotocol.v1). */
public interface InitializationRequestOuterClass$QuickCapabilitiesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
