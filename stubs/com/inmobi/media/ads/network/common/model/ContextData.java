// Stand-in for com.inmobi.media.ads.network.common.model.ContextData, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.inmobi.media.ads.network.common.model;

public class ContextData {

    public Object getAdvertisedContent() {
        return null;
    }
}
