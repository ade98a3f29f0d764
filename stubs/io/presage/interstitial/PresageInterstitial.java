// Stand-in for io.presage.interstitial.PresageInterstitial, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.presage.interstitial;

public class PresageInterstitial {

    private PresageInterstitialCallback interstitialCallback;

    public void setInterstitialCallback(PresageInterstitialCallback interstitialCallback) {
        // Kept but never called here, unlike Ogury's ad, which calls it.
        this.interstitialCallback = interstitialCallback;
    }
}
