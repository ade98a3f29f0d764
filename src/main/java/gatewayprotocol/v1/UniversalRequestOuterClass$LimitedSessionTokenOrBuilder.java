package gatewayprotocol.v1;

/** Read side of the gateway protocol message LimitedSessionToken (package gatewayprotocol.v1). */
public interface UniversalRequestOuterClass$LimitedSessionTokenOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
