package gatewayprotocol.v1;

/** Read side of the gateway protocol message WebViewConfiguration (package gatewayprotocol.v1). */
public interface WebviewConfiguration$WebViewConfigurationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
