// Stand-in for com.inmobi.media.ads.network.common.model.Ad, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.inmobi.media.ads.network.common.model;

public class Ad {

    public ContextData getContextData() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }

    public Object getRewards() {
        return null;
    }

    public String getWebVast() {
        return null;
    }
}
