// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoAD, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.qq.e.ads.rewardvideo;

import com.qq.e.ads.LiteAbstractAD;

public class RewardVideoAD extends LiteAbstractAD {
    public static class ADListenerAdapter {
    }


    public int getRewardAdType() {
        return 0;
    }

    public java.util.Map<String, Object> getExts() {
        return null;
    }
}
