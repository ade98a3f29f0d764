package gatewayprotocol.v1;

/** Read side of the gateway protocol message CoherenceConfig (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$CoherenceConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
