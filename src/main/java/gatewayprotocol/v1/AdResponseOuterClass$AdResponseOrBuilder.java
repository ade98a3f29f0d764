package gatewayprotocol.v1;

/** Read side of the gateway protocol message AdResponse (package gatewayprotocol.v1). */
public interface AdResponseOuterClass$AdResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
