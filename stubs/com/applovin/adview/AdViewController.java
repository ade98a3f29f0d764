// Stand-in for com.applovin.adview.AdViewController, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.adview;

public class AdViewController {

    public void setAdDisplayListener(com.applovin.sdk.AppLovinAdDisplayListener a0) {
    }
}
