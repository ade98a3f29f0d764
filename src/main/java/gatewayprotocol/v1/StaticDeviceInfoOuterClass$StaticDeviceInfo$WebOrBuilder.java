package gatewayprotocol.v1;

/** Read side of the gateway protocol message StaticDeviceInfo.Web (package gatewayprotocol.v1). */
public interface StaticDeviceInfoOuterClass$StaticDeviceInfo$WebOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
