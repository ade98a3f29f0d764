package app.ads;

import com.fyber.fairbid.internal.Constants;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdTypePlacementGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((Constants.AdType) args.get(0)).getPlacementType();
    }
}
