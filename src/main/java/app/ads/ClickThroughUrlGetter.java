package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class ClickThroughUrlGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((InneractiveAdSpot) args.get(0)).getAdContent().getClickThroughUrl();
    }
}
