package gatewayprotocol.v1;

/** Read side of the gateway protocol message RequestTimeoutPolicy (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$RequestTimeoutPolicyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
