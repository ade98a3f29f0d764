package gatewayprotocol.v1;

/** Read side of the gateway protocol message AdOperationsConfigurationOverrides (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$AdOperationsConfigurationOverridesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
