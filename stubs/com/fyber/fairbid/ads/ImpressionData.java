// Stand-in for com.fyber.fairbid.ads.ImpressionData, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber.fairbid.ads;

public class ImpressionData {

    public String getCampaignId() {
        return null;
    }

    public String getDemandSource() {
        return null;
    }

    public String getRenderingSdkVersion() {
        return null;
    }

    /**
     * Always 0 in this stub, where FairBid gives the impression's net payout.
     */
    public double getNetPayout() {
        return 0.0;
    }

    public String getPlacementType() {
        return null;
    }

    public String getRenderingSdk() {
        return null;
    }

    public String getVariantId() {
        return null;
    }
    public String getAdvertiserDomain() { return null; }
}
