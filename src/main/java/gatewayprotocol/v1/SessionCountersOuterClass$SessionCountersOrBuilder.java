package gatewayprotocol.v1;

/** Read side of the gateway protocol message SessionCounters (package gatewayprotocol.v1). */
public interface SessionCountersOuterClass$SessionCountersOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
