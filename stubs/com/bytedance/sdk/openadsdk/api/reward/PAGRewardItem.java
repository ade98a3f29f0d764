// Stand-in for com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {

    /**
     * Fixed 0 and null here; Pangle gives the reward's amount and name.
     */
    public int getRewardAmount() {
        return 0;
    }

    public String getRewardName() {
        return null;
    }
}
