package gatewayprotocol.v1;

/** Read side of the gateway protocol message OperativeEventRequest (package gatewayprotocol.v1). */
public interface OperativeEventRequestOuterClass$OperativeEventRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
