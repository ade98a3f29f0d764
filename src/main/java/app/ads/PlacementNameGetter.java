package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class PlacementNameGetter implements u3ef {
    @Override
    public final Object a(ArrayList list, com.ironsource.ci ci) {
        return ((TJPlacementData) list.get(0)).getPlacementName();
    }
}
