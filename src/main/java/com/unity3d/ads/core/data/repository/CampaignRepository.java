package com.unity3d.ads.core.data.repository;

import app.gateway.Campaign;
import app.gateway.CampaignState;
import com.google.protobuf.ByteString;

/**
 * The campaigns of loaded ads, by opportunity id, and their shared state.
 */
public interface CampaignRepository {
    void a(ByteString byteString);

    CampaignState b();

    void c(ByteString byteString, Campaign campaign);

    void d(ByteString byteString);

    Campaign e(ByteString byteString);
}
