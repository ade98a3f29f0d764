package gatewayprotocol.v1;

/** Read side of the gateway protocol message NativeConfigurationOverrides (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$NativeConfigurationOverridesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
