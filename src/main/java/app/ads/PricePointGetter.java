package app.ads;

import com.amazon.aps.ads.ApsAd;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class PricePointGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((ApsAd) arrayList.get(0)).getPricePoint();
    }
}
