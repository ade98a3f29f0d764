package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class RewardItemReader implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        return ((RewardedInterstitialAd) ArgUtils.getArg(args, 0, RewardedInterstitialAd.class)).getRewardItem();
    }
}
