package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;

/** The GDT router's script function that closes the interstitial ad it is given. */
public final class CloseCallback implements u3ef {
    /**
     * Expects the interstitial as the first argument; a missing argument or one of another type
     * throws.
     */
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        ((UnifiedInterstitialAD) args.get(0)).close();
        return null;
    }
}
