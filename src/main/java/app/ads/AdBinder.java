package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;

import java.util.ArrayList;

/** The Moloco router's script function that hands a full-screen ad the show listener it is given. */
public final class AdBinder implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci ctx) {
        ((FullscreenAd) args.get(0)).setAdShowListener((AdShowListener) args.get(1));
        return null;
    }
}
