package gatewayprotocol.v1;

/** Read side of the gateway protocol message FeatureFlags (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$FeatureFlagsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
