// Stand-in for com.inmobi.media.ads.network.common.model.AdResponse, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.inmobi.media.ads.network.common.model;

public class AdResponse {

    public java.util.List<AdSet> getAdSets() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }
}
