// Stand-in for com.mbridge.msdk.out.MBBannerView, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.mbridge.msdk.out;

public class MBBannerView {

    /**
     * This stub drops the listener, while the real banner view keeps and calls it.
     */
    public void setBannerAdListener(com.mbridge.msdk.out.BannerAdListener a0) {
    }
}
