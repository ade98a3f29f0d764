package gatewayprotocol.v1;

/** Read side of the gateway protocol message LifecycleEventRequest (package gatewayprotocol.v1). */
public interface LifecycleEventRequestOuterClass$LifecycleEventRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
