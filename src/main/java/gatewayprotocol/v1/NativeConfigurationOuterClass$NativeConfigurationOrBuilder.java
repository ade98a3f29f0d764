package gatewayprotocol.v1;

/** Read side of the gateway protocol message NativeConfiguration (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$NativeConfigurationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
