package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.ArrayList;

public final class MintegralRewardVideoCampaignGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        MTGRewardVideoActivity activity = (MTGRewardVideoActivity) args.get(0);
        return activity.getCampaignEx();
    }
}
