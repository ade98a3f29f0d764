package com.unity3d.ads.core.data.repository;

import com.google.protobuf.ByteString;

/**
 * The loaded ad objects, by opportunity id, and the ids kept under placement keys.
 */
public interface AdRepository {
    void addAd(ByteString id, ads.model.AdObject ad);

    boolean hasAd(ByteString id);

    ads.model.AdObject getAd(ByteString id);

    void removeAd(ByteString id);

    ByteString takeOpportunityId(String key);

    void addOpportunityId(String key, ByteString id);
}
