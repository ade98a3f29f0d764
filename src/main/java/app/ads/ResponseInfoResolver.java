package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class ResponseInfoResolver implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((RewardedAd) ArgUtils.getArg(arrayList, 0, RewardedAd.class)).getResponseInfo();
    }
}
