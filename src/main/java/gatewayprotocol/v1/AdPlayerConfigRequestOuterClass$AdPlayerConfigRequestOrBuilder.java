package gatewayprotocol.v1;

/** Read side of the gateway protocol message AdPlayerConfigRequest (package gatewayprotocol.v1). */
public interface AdPlayerConfigRequestOuterClass$AdPlayerConfigRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
