package io.bidmachine.interstitial;

/** Stand-in for the ad network SDK type io.bidmachine.interstitial.InterstitialAd (outside code): only the members that the project calls. */
public class InterstitialAd {

    public void setListener(io.bidmachine.interstitial.InterstitialListener a0) {
    }
}
