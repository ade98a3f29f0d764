package gatewayprotocol.v1;

/** Read side of the gateway protocol message DiagnosticEvent (package gatewayprotocol.v1). */
public interface DiagnosticEventRequestOuterClass$DiagnosticEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
