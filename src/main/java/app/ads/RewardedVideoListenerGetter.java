package app.ads;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class RewardedVideoListenerGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((RewardedVideoAd) ArgUtils.getArg(arrayList, 0, RewardedVideoAd.class)).getRewardedVideoAdListener();
    }
}
