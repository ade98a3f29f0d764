package gatewayprotocol.v1;

/** Read side of the gateway protocol message DebugSettings (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$DebugSettingsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
