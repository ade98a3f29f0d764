package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;

public final class BannerPlacementNameFunction implements u3ef {
    @Override
    public final Object a(final ArrayList args,
                          final com.ironsource.ci resultContext) {
        return ((IronSourceBannerLayout) args.get(0)).getPlacementName();
    }
}
