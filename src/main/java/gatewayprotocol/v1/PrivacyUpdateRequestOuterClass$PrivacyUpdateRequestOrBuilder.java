package gatewayprotocol.v1;

/** Read side of the gateway protocol message PrivacyUpdateRequest (package gatewayprotocol.v1). */
public interface PrivacyUpdateRequestOuterClass$PrivacyUpdateRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
