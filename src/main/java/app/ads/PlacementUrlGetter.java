package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class PlacementUrlGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((TJPlacementData) args.get(0)).getUrl();
    }
}
