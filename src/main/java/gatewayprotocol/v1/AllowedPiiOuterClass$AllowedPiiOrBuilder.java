package gatewayprotocol.v1;

/** Read side of the gateway protocol message AllowedPii (package gatewayprotocol.v1). */
public interface AllowedPiiOuterClass$AllowedPiiOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
