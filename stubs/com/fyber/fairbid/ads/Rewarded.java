// Stand-in for com.fyber.fairbid.ads.Rewarded, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class Rewarded {

    private static RewardedListener rewardedListener;

    public static void setRewardedListener(RewardedListener listener) {
        rewardedListener = listener;
    }
}
