package gatewayprotocol.v1;

/** Read side of the gateway protocol message DynamicDeviceInfo.Android (package gatewayprotocol.v1). */
public interface DynamicDeviceInfoOuterClass$DynamicDeviceInfo$AndroidOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
