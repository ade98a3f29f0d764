package app.ads;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class BidIdGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((DTBAdResponse) arrayList.get(0)).getBidId();
    }
}
