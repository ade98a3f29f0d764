package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialAdSpaceIdProvider implements u3ef {
    @Override // com.ironsource.adqualitysdk.sdk.i.u3ef
    public final Object a(ArrayList args, com.ironsource.ci context) {
        InterstitialAdBase interstitialAdBase = (InterstitialAdBase) args.get(0);
        return interstitialAdBase.getAdSpaceId();
    }
}
