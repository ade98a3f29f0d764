package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;

public final class UnifiedAdExtGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((UnifiedInterstitialAD) args.get(0)).getExt();
    }
}
