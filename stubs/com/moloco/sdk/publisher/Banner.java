// Stand-in for com.moloco.sdk.publisher.Banner, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.moloco.sdk.publisher;

public class Banner {

    /**
     * This stub drops the listener, unlike Moloco's banner, which keeps it and reports show events
     * to it.
     */
    public void setAdShowListener(com.moloco.sdk.publisher.BannerAdShowListener a0) {
    }
}
