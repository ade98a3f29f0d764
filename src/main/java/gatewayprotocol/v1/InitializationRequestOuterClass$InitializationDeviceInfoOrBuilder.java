package gatewayprotocol.v1;

/** Read side of the gateway protocol message InitializationDeviceInfo (package gatewayprotocol.v1). */
public interface InitializationRequestOuterClass$InitializationDeviceInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
