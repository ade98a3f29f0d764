package gatewayprotocol.v1;

/** Read side of the gateway protocol message CampaignMetadata (package gatewayprotocol.v1). */
public interface CampaignMetadataOuterClass$CampaignMetadataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
