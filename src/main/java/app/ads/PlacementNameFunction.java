package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementNameFunction implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, ci resultContext) {
        return ((TJPlacement) arrayList.get(0)).getName();
    }
}
