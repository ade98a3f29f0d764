// Stand-in for com.applovin.mediation.MaxAd, a type of an outside ad SDK (AppLovin MAX) that the ad-quality SDK
// probes: only the member that the project calls.
package com.applovin.mediation;

public interface MaxAd {
    String getCreativeId();
}
