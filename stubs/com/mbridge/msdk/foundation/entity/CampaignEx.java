// Stand-in for com.mbridge.msdk.foundation.entity.CampaignEx, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {

    public Object getAdType() {
        return null;
    }

    public Object getIconUrl() {
        return null;
    }

    public Object getId() {
        return null;
    }
}
