package app.ads;

import com.amazon.aps.ads.ApsAd;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdLoaderGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((ApsAd) args.get(0)).getAdLoader();
    }
}
