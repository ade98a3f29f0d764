package app.ads;

import com.inmobi.media.ads.network.common.model.AdResponse;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class PlacementIdFunction implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        return ((AdResponse)args.get(0)).getPlacementId();
    }
}
