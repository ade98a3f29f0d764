package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdViewReader implements u3ef {
    @Override
    public final Object a(ArrayList parameters, com.ironsource.ci context) {
        //noinspection ConstantConditions
        return ((com.amazon.aps.ads.ApsAd) parameters.get(0)).getAdView();
    }
}
