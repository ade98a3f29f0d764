package gatewayprotocol.v1;

/** Read side of the gateway protocol message UniversalResponse.Payload (package gatewayprotocol.v1). */
public interface UniversalResponseOuterClass$UniversalResponse$PayloadOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
