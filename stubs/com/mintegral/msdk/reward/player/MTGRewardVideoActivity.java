package com.mintegral.msdk.reward.player;

/** Stand-in for the ad network SDK type com.mintegral.msdk.reward.player.MTGRewardVideoActivity (outside code): only the members that the project calls. */
public class MTGRewardVideoActivity {

    public Object getCampaignEx() {
        return null;
    }
}
