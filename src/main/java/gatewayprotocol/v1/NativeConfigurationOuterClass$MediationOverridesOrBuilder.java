package gatewayprotocol.v1;

/** Read side of the gateway protocol message MediationOverrides (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$MediationOverridesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
