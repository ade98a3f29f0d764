// Stand-in for com.mintegral.msdk.base.entity.CampaignEx, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.mintegral.msdk.base.entity;

public class CampaignEx {

    /**
     * Every getter here gives null, unlike the real campaign's data.
     */
    public Object getAdType() {
        return null;
    }

    public Object getAdvId() {
        return null;
    }

    public Object getClickURL() {
        return null;
    }

    public Object getId() {
        return null;
    }

    public Object getImageUrl() {
        return null;
    }

    public Object getLinkType() {
        return null;
    }
    public String getPackageName() { return null; }
}
