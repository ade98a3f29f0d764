package app.ads;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class InterstitialListenerSetter implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        Interstitial.setInterstitialListener((InterstitialListener)args.get(0));
        return null;
    }
}
