package gatewayprotocol.v1;

/** Read side of the gateway protocol message InitializationCompletedEventRequest (package gatewayprotocol.v1). */
public interface InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
