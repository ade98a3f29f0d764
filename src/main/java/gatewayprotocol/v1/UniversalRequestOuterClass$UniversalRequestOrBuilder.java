package gatewayprotocol.v1;

/** Read side of the gateway protocol message UniversalRequest (package gatewayprotocol.v1). */
public interface UniversalRequestOuterClass$UniversalRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
