// Stand-in for com.qq.e.ads.interstitial2.UnifiedInterstitialAD, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.qq.e.ads.interstitial2;

import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {

    public void close() {
    }

    public java.util.Map<String, Object> getExt() {
        return null;
    }
}
