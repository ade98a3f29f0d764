package gatewayprotocol.v1;

/** Read side of the gateway protocol message DynamicDeviceInfo.Web (package gatewayprotocol.v1). */
public interface DynamicDeviceInfoOuterClass$DynamicDeviceInfo$WebOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
