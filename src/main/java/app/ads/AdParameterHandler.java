package app.ads;

import com.five_corp.ad.FiveAdInterface;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdParameterHandler implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((FiveAdInterface) arrayList.get(0)).getAdParameter();
    }
}
