package gatewayprotocol.v1;

/** Read side of the gateway protocol message StaticDeviceInfo.Android (package gatewayprotocol.v1). */
public interface StaticDeviceInfoOuterClass$StaticDeviceInfo$AndroidOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
