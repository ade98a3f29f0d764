// Stand-in for io.bidmachine.interstitial.InterstitialAd, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.bidmachine.interstitial;

public class InterstitialAd {

    /**
     * Drops the listener, unlike BidMachine, which tells it of ad events.
     */
    public void setListener(io.bidmachine.interstitial.InterstitialListener a0) {
    }
}
