package gatewayprotocol.v1;

/** Read side of the gateway protocol message StaticDeviceInfo.Ios (package gatewayprotocol.v1). */
public interface StaticDeviceInfoOuterClass$StaticDeviceInfo$IosOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
