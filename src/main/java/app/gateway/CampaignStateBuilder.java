/*
 * Builder type for CampaignState messages; its constructor passes the given default message
 * instance straight to the superclass.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.CampaignStateOuterClass$CampaignStateOrBuilder;

public final class CampaignStateBuilder extends com.google.protobuf.h0<CampaignState, CampaignStateBuilder> implements
    CampaignStateOuterClass$CampaignStateOrBuilder {
  public CampaignStateBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
