package com.fyber.fairbid.ads.interstitial;

/** Stand-in for the ad network SDK type com.fyber.fairbid.ads.interstitial.InterstitialListener (outside code): only the members that the project calls. */
public class InterstitialListener {
}
