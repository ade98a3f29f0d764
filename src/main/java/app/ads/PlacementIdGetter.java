package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class PlacementIdGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((AdRequestParameters) args.get(0)).getPlacementId();
    }
}
