package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class PlacementResponseHandler implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((TJPlacementData) arrayList.get(0)).getHttpResponse();
    }
}
