// Stand-in for com.ogury.ad.OguryInterstitialAd, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.ogury.ad;

public class OguryInterstitialAd {

    private OguryInterstitialAdListener listener;

    public void setListener(OguryInterstitialAdListener listener) {
        this.listener = listener;
    }
}
