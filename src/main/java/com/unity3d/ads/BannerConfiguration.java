package com.unity3d.ads;

/**
 * What the host asks of one banner load: the placement.
 */
public final class BannerConfiguration {
    private final String placementId;

    public BannerConfiguration(String placementId) {
        // Stored as given; a null placement is not rejected here.
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
