package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class InneractiveVideoCheck implements u3ef {
    public InneractiveVideoCheck() {
    }

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        Object ad = args.get(0);
        return ((InneractiveAdSpot) ad).getAdContent().isVideoAd();
    }
}
