package app.ads;

import com.amazon.device.ads.DTBAdSize;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class InterstitialAdFunction implements u3ef {
    @Override
    public final Object a(final ArrayList args,
                          final com.ironsource.ci resultContext) {
        return ((DTBAdSize) args.get(0)).isInterstitialAd();
    }
}
