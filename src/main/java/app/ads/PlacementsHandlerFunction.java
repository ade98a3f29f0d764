package app.ads;

import com.fyber.fairbid.mediation.MediationManager;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class PlacementsHandlerFunction implements u3ef {

    @Override
    public final Object a(ArrayList args, ci resultContext) {
        return ((MediationManager) args.get(0)).getPlacementsHandler();
    }
}
