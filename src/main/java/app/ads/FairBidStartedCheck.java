package app.ads;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class FairBidStartedCheck implements u3ef {

    @Override
    public final Object a(ArrayList arguments, com.ironsource.ci resultContext) {
        return FairBid.assertStarted();
    }

}
