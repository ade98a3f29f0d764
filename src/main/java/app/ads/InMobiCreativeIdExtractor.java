package app.ads;

import com.inmobi.media.ads.network.common.model.Ad;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class InMobiCreativeIdExtractor implements u3ef {
    @Override
    public final Object a(ArrayList reflectList, com.ironsource.ci context) {
        return ((Ad) reflectList.get(0)).getCreativeId();
    }
}
