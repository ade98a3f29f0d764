package com.applovin.adview;

/** Stand-in for the ad network SDK type com.applovin.adview.AdViewController (outside code): only the members that the project calls. */
public class AdViewController {

    public void setAdDisplayListener(com.applovin.sdk.AppLovinAdDisplayListener a0) {
    }
}
