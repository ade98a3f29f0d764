/*
 * Returns the ad spot of the InneractiveAdViewUnitController passed as the first argument; any
 * other type there throws ClassCastException.
 */
package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdSpotGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci resultContext) {
        return ((InneractiveAdViewUnitController) args.get(0)).getAdSpot();
    }
}
