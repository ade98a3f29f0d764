package gatewayprotocol.v1;

/** Read side of the gateway protocol message AdViewerRequest (package gatewayprotocol.v1). */
public interface AdViewerRequestOuterClass$AdViewerRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
