package app.ads;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class FairBidAppIdGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        FairBid.AdsConfig adsConfig = (FairBid.AdsConfig) args.get(0);
        return adsConfig.appId;
    }
}
