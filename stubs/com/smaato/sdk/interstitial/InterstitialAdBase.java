package com.smaato.sdk.interstitial;

/** Stand-in for the ad network SDK type com.smaato.sdk.interstitial.InterstitialAdBase (outside code): only the members that the project calls. */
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
