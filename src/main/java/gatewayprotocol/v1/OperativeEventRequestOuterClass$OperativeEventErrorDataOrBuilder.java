package gatewayprotocol.v1;

/** Read side of the gateway protocol message OperativeEventErrorData (package gatewayprotocol.v1). */
public interface OperativeEventRequestOuterClass$OperativeEventErrorDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
