package gatewayprotocol.v1;

/** Read side of the gateway protocol message MediationInfo (package gatewayprotocol.v1). */
public interface MediationInfoOuterClass$MediationInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
