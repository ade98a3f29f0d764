package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class RewardItemProvider implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((RewardedAd) ArgUtils.getArg(args, 0, RewardedAd.class)).getRewardItem();
    }
}
