package app.ads;

import com.five_corp.ad.FiveAdCustomLayout;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdvertiserNameHandler implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((FiveAdCustomLayout) arrayList.get(0)).getAdvertiserName();
    }
}
