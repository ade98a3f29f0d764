package app.ads;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class InterstitialResponseInfoGetter implements u3ef {
    @Override
    public Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((InterstitialAd) ArgUtils.cast(args, 0, InterstitialAd.class)).getResponseInfo();
    }
}
