package gatewayprotocol.v1;

/** Read side of the gateway protocol message DeveloperConsent (package gatewayprotocol.v1). */
public interface DeveloperConsentOuterClass$DeveloperConsentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
