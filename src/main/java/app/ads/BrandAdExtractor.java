package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class BrandAdExtractor implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((Ad) arrayList.get(0)).isBrandAd();
    }
}
