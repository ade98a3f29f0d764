package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import gatewayprotocol.v1.CampaignStateOuterClass$CampaignStateOrBuilder;

public final class CampaignStateBuilder extends GeneratedMessageLite$Builder implements
    CampaignStateOuterClass$CampaignStateOrBuilder {
  public CampaignStateBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
