// Stand-in for com.vungle.warren.model.Advertisement, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.vungle.warren.model;

public class Advertisement {

    public Object getCampaign() {
        return null;
    }

    public Object getDownloadableUrls() {
        return null;
    }
    public String getAdMarketId() { return null; }
}
