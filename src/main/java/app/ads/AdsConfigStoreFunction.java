package app.ads;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdsConfigStoreFunction implements u3ef {
    @Override
    public final Object a(final ArrayList args,
                          final com.ironsource.ci resultContext) {
        return ((FairBid.AdsConfig) args.get(0)).store;
    }
}
