package gatewayprotocol.v1;

/** Read side of the gateway protocol message CachedAssetsConfiguration (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$CachedAssetsConfigurationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
