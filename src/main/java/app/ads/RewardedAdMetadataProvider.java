package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class RewardedAdMetadataProvider implements u3ef {
    @Override // com.ironsource.adqualitysdk.sdk.i.u3ef
    public final Object a(ArrayList args, com.ironsource.ci context) {
        RewardedAd rewardedAd = (RewardedAd) ArgUtils.getElement(args, 0, RewardedAd.class);
        return rewardedAd.getAdMetadata();
    }
}
