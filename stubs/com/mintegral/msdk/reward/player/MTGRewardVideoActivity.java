// Stand-in for com.mintegral.msdk.reward.player.MTGRewardVideoActivity, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.mintegral.msdk.reward.player;

public class MTGRewardVideoActivity {

    public Object getCampaignEx() {
        return null;
    }
}
