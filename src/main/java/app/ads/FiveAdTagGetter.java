package app.ads;

import com.five_corp.ad.FiveAdInterface;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class FiveAdTagGetter implements u3ef {
    @Override // com.ironsource.adqualitysdk.sdk.i.u3ef
    public final Object a(ArrayList arrayList, ci resultContext) {
        return ((FiveAdInterface) arrayList.get(0)).getFiveAdTag();
    }
}
