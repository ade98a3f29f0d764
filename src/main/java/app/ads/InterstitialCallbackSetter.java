package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.ArrayList;

public final class InterstitialCallbackSetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        ((PresageInterstitial) arrayList.get(0)).setInterstitialCallback((PresageInterstitialCallback) arrayList.get(1));
        return null;
    }
}
