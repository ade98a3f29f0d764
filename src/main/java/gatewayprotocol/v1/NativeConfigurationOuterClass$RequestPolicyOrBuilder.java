package gatewayprotocol.v1;

/** Read side of the gateway protocol message RequestPolicy (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$RequestPolicyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
