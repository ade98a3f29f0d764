package gatewayprotocol.v1;

/** Read side of the gateway protocol message Error (package gatewayprotocol.v1). */
public interface ErrorOuterClass$ErrorOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
