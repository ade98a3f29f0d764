// Stand-in for com.my.target.ads.BaseInterstitialAd, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.my.target.ads;

import com.my.target.common.BaseAd;

public class BaseInterstitialAd extends BaseAd {
}
