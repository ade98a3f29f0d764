package com.mbridge.msdk.foundation.entity;

/** Stand-in for the ad network SDK type com.mbridge.msdk.foundation.entity.CampaignEx (outside code): only the members that the project calls. */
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
