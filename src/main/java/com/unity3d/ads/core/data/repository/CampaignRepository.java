package com.unity3d.ads.core.data.repository;

import app.gateway.Campaign;
import app.gateway.CampaignState;
import com.google.protobuf.ByteString;

/**
 * The campaigns of loaded ads, by opportunity id, and their shared state.
 */
public interface CampaignRepository {
    void setLoadTimestamp(ByteString byteString);

    CampaignState getCampaignState();

    void setCampaign(ByteString byteString, Campaign campaign);

    void setShowTimestamp(ByteString byteString);

    Campaign getCampaign(ByteString byteString);
}
