package gatewayprotocol.v1;

/** Read side of the gateway protocol message RequestUrlOverride (package gatewayprotocol.v1). */
public interface InitializationResponseOuterClass$RequestUrlOverrideOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
