// Stand-in for com.fyber.fairbid.ads.Interstitial, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber.fairbid.ads;

public class Interstitial {

    /**
     * This stub drops the listener, where FairBid keeps it for interstitial events.
     */
    public static void setInterstitialListener(com.fyber.fairbid.ads.interstitial.InterstitialListener a0) {
    }
}
