package gatewayprotocol.v1;

/** Read side of the gateway protocol message AdViewerResponse (package gatewayprotocol.v1). */
public interface AdViewerResponseOuterClass$AdViewerResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
