package gatewayprotocol.v1;

/** Read side of the gateway protocol message UniversalRequest.Payload (package gatewayprotocol.v1). */
public interface UniversalRequestOuterClass$UniversalRequest$PayloadOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
