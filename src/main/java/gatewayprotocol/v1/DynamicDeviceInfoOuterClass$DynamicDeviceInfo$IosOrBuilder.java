package gatewayprotocol.v1;

/** Read side of the gateway protocol message DynamicDeviceInfo.Ios (package gatewayprotocol.v1). */
public interface DynamicDeviceInfoOuterClass$DynamicDeviceInfo$IosOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
