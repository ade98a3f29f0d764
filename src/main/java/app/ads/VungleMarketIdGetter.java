package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class VungleMarketIdGetter implements u3ef {
    @Override // com.ironsource.adqualitysdk.sdk.i.u3ef
    public final Object a(ArrayList arrayList, ci resultContext) {
        return ((Advertisement) arrayList.get(0)).getAdMarketId();
    }
}
