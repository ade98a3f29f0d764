package app.ads;

import com.inmobi.media.ads.network.common.model.AdResponse;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdSetsExtractor implements u3ef {
    @Override
    public final Object a(ArrayList list, com.ironsource.ci context) {
        return ((AdResponse) list.get(0)).getAdSets();
    }
}
