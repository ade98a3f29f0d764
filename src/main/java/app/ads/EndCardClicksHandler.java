package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardClicksHandler implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        return ((AdParams)args.get(0)).getEndCardClicks();
    }
}
