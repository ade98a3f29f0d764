package gatewayprotocol.v1;

/** Read side of the gateway protocol message Timestamps (package gatewayprotocol.v1). */
public interface TimestampsOuterClass$TimestampsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
