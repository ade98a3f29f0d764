package gatewayprotocol.v1;

/** Read side of the gateway protocol message StaticDeviceInfo (package gatewayprotocol.v1). */
public interface StaticDeviceInfoOuterClass$StaticDeviceInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
