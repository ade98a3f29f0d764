package gatewayprotocol.v1;

/** Read side of the gateway protocol message DiagnosticEventsConfiguration (package gatewayprotocol.v1). */
public interface NativeConfigurationOuterClass$DiagnosticEventsConfigurationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
