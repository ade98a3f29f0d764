package gatewayprotocol.v1;

/** Read side of the gateway protocol message CampaignState (package gatewayprotocol.v1). */
public interface CampaignStateOuterClass$CampaignStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
