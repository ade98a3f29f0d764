// Stand-in for com.five_corp.ad.FiveAd, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.five_corp.ad;

public class FiveAd {
}
