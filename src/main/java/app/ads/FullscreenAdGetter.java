package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class FullscreenAdGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        final InneractiveAdSpot adSpot = (InneractiveAdSpot) args.get(0);
        return adSpot.getAdContent().isFullscreenAd();
    }
}
