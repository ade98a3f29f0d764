package gatewayprotocol.v1;

/** Read side of the gateway protocol message DeveloperConsentOption (package gatewayprotocol.v1). */
public interface DeveloperConsentOuterClass$DeveloperConsentOptionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
