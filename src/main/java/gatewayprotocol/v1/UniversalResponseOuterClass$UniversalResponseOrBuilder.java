package gatewayprotocol.v1;

/** Read side of the gateway protocol message UniversalResponse (package gatewayprotocol.v1). */
public interface UniversalResponseOuterClass$UniversalResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
