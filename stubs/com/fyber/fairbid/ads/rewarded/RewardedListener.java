// Stand-in for com.fyber.fairbid.ads.rewarded.RewardedListener, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
