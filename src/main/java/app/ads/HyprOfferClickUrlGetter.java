package app.ads;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class HyprOfferClickUrlGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        final OfferCacheEntity offerCacheEntity = (OfferCacheEntity) args.get(0);
        return offerCacheEntity.clickThroughUrl;
    }
}
