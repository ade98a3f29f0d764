package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class VideoAdRewardedFunction implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, ci resultContext) {
        return ((VideoAd) arrayList.get(0)).isRewarded();
    }
}
