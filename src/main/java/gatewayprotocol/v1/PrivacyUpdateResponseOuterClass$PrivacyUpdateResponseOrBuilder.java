package gatewayprotocol.v1;

/** Read side of the gateway protocol message PrivacyUpdateResponse (package gatewayprotocol.v1). */
public interface PrivacyUpdateResponseOuterClass$PrivacyUpdateResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
