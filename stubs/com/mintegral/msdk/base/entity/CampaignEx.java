package com.mintegral.msdk.base.entity;

/** Stand-in for the ad network SDK type com.mintegral.msdk.base.entity.CampaignEx (outside code): only the members that the project calls. */
public class CampaignEx {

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
}
