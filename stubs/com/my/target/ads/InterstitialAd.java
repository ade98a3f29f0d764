// Stand-in for com.my.target.ads.InterstitialAd, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.my.target.ads;

public class InterstitialAd extends BaseInterstitialAd {

    public interface InterstitialAdListener {
    }
}
