package gatewayprotocol.v1;

/** Read side of the gateway protocol message AccelerometerCollectionConfiguration (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$AccelerometerCollectionConfigurationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
