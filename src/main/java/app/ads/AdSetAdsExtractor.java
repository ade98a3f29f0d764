package app.ads;

import com.inmobi.media.ads.network.common.model.AdSet;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdSetAdsExtractor implements u3ef {
    @Override
    public final Object a(ArrayList reflectList, com.ironsource.ci context) {
        return ((AdSet) reflectList.get(0)).getAds();
    }
}
