package app.ads;

import com.inmobi.media.ads.network.common.model.ContextData;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class AdvertisedContentFunction implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        return ((ContextData) args.get(0)).getAdvertisedContent();
    }
}
