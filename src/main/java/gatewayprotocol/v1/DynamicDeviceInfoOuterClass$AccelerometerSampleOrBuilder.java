package gatewayprotocol.v1;

/** Read side of the gateway protocol message AccelerometerSample (package gatewayprotocol.v1). */
public interface DynamicDeviceInfoOuterClass$AccelerometerSampleOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
