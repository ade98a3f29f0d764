// Stand-in for com.smaato.sdk.interstitial.InterstitialAdBase, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {

    public Object getAdSpaceId() {
        return null;
    }

    public Object getCreativeId() {
        return null;
    }

    public Object getSessionId() {
        return null;
    }
}
