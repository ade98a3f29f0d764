package gatewayprotocol.v1;

/** Read side of the gateway protocol message DynamicDeviceInfo (package gatewayprotocol.v1). */
public interface DynamicDeviceInfoOuterClass$DynamicDeviceInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
