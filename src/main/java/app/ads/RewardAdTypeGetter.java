package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardAdTypeGetter implements u3ef {
    @Override
    public Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((RewardVideoAD) args.get(0)).getRewardAdType();
    }
}
