package gatewayprotocol.v1;

/** Read side of the gateway protocol message DiagnosticEventRequest (package gatewayprotocol.v1). */
public interface DiagnosticEventRequestOuterClass$DiagnosticEventRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
