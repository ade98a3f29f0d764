package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class RewardedInterstitialMetadataFunction implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, ci resultContext) {
        return ((RewardedInterstitialAd) ArgUtils.getArgument(arrayList, 0, RewardedInterstitialAd.class)).getAdMetadata();
    }
}
