package gatewayprotocol.v1;

/** Read side of the gateway protocol message AdOperationsConfiguration (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$AdOperationsConfigurationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
