package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class StarRatingGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((UnifiedNativeAdView) ArgUtils.getArg(arrayList, 0, UnifiedNativeAdView.class)).getStarRatingView();
    }
}
