package app.ads;

import com.amazon.device.ads.DTBFetchFactory;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class FetchFactoryProvider implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return DTBFetchFactory.getInstance();
    }
}
