package app.ads;

import com.inmobi.media.ads.network.common.model.Ad;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class WebVastGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((Ad) args.get(0)).getWebVast();
    }
}
