// Stand-in for com.mbridge.msdk.foundation.entity.CampaignEx, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {

    /**
     * Every getter here gives null or 0, unlike the real campaign, which returns its data.
     */
    public Object getAdType() {
        return null;
    }

    public Object getIconUrl() {
        return null;
    }

    public Object getId() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getClickURL() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public String getNativeVideoTrackingString() {
        return null;
    }

    public String getHtmlUrl() {
        return null;
    }

    public String getPkgSource() {
        return null;
    }

    public String getBannerHtml() {
        return null;
    }

    public String getAdHtml() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }

    public String getVideoUrlEncode() {
        return null;
    }

    public String getAdZip() {
        return null;
    }

    public String getBannerUrl() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }

    public String getCampaignUnitId() {
        return null;
    }

    public String getEndScreenUrl() {
        return null;
    }

    public int getLinkType() {
        return 0;
    }
}
