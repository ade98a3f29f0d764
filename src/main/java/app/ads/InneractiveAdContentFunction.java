package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class InneractiveAdContentFunction implements u3ef {
    public InneractiveAdContentFunction() {
    }

    @Override
    public final Object a(ArrayList list, com.ironsource.ci resultContext) {
        Object ad = list.get(0);
        return ((InneractiveAdSpot) ad).getAdContent();
    }
}
