// Stand-in for com.smaato.sdk.ng.models.Ad, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.ng.models;

public class Ad {

    public Object getAdExperience() {
        return null;
    }

    public Object getAssetHtml(String a0) {
        return null;
    }

    public Object getAssetUrl(String a0) {
        return null;
    }

    public Object getContentInfoClickUrl() {
        return null;
    }

    public Object getContentInfoIconUrl() {
        return null;
    }

    public Object getCreativeId() {
        return null;
    }

    public Object getEndCardCloseDelay() {
        return null;
    }

    public Object getHtmlSkipOffset() {
        return null;
    }

    public Object getImpressionId() {
        return null;
    }

    public Object getLink() {
        return null;
    }

    public Object getNativeCloseButtonDelay() {
        return null;
    }

    public boolean hasCustomCTA() {
        return false;
    }

    public boolean hasCustomEndCard() {
        return false;
    }

    public boolean hasEndCard() {
        return false;
    }

    public boolean isBrandAd() {
        return false;
    }

    public boolean isCustomCTAEnabled() {
        return false;
    }

    public boolean isCustomEndCardEnabled() {
        return false;
    }

    public boolean isEndCardEnabled() {
        return false;
    }
    public String getVast() { return null; }
    public Object getVideoSkipOffset() { return null; }
    public Object getMraidRewardedSkipOffset() { return null; }
    public Object getVideoRewardedSkipOffset() { return null; }
}
