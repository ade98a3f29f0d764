package gatewayprotocol.v1;

/** Read side of the gateway protocol message ClientInfo (package gatewayprotocol.v1). */
public interface ClientInfoOuterClass$ClientInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
