package com.fyber.fairbid.ads;

/** Stand-in for the ad network SDK type com.fyber.fairbid.ads.Interstitial (outside code): only the members that the project calls. */
public class Interstitial {

    public static void setInterstitialListener(com.fyber.fairbid.ads.interstitial.InterstitialListener a0) {
    }
}
