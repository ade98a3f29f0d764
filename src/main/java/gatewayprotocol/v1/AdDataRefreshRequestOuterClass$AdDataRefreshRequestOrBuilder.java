package gatewayprotocol.v1;

/** Read side of the gateway protocol message AdDataRefreshRequest (package gatewayprotocol.v1). */
public interface AdDataRefreshRequestOuterClass$AdDataRefreshRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
