package gatewayprotocol.v1;

/** Read side of the gateway protocol message DiagnosticTag (package gatewayprotocol.v1). */
public interface DiagnosticEventRequestOuterClass$DiagnosticTagOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
