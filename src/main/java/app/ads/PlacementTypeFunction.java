package app.ads;

import com.fyber.fairbid.ads.ImpressionData;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class PlacementTypeFunction implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        return ((ImpressionData) args.get(0)).getPlacementType();
    }
}
