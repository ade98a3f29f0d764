package gatewayprotocol.v1;

/** Read side of the gateway protocol message Pii (package gatewayprotocol.v1). */
public interface PiiOuterClass$PiiOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
