package app.ads;

import com.fyber.fairbid.ads.ImpressionData;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class NetPayoutGetter implements u3ef {
    @Override // com.ironsource.adqualitysdk.sdk.i.u3ef
    public final Object a(ArrayList arrayList, ci resultContext) {
        return ((ImpressionData) arrayList.get(0)).getNetPayout();
    }
}
