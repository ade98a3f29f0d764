package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class ResponseInfoGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((RewardedInterstitialAd) ArgUtils.getArg(args, 0, RewardedInterstitialAd.class)).getResponseInfo();
    }
}
