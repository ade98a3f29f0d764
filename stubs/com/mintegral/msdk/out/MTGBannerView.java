// Stand-in for com.mintegral.msdk.out.MTGBannerView, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.mintegral.msdk.out;

public class MTGBannerView {

    /**
     * This stub drops the listener, unlike Mintegral's banner view, which keeps it and reports its
     * ad events to it.
     */
    public void setBannerAdListener(com.mintegral.msdk.out.BannerAdListener a0) {
    }
}
