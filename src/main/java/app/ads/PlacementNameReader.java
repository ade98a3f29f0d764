package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;

public final class PlacementNameReader implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        Placement p = (Placement) args.get(0);
        return p != null ? p.getPlacementName() : null;
    }
}
