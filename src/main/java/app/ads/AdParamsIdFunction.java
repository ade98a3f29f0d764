package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsIdFunction implements u3ef {
    @Override
    public final Object a(final ArrayList args,
                          final com.ironsource.ci resultContext) {
        return ((AdParams) args.get(0)).getId();
    }
}
