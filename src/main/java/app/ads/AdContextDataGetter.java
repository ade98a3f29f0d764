package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class AdContextDataGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, ci resultContext) {
        return ((com.inmobi.media.ads.network.common.model.Ad) arrayList.get(0)).getContextData();
    }
}
