// Stand-in for com.ogury.ad.OguryReward, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.ogury.ad;

public class OguryReward {
}
