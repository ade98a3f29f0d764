package app.ads;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class PlacementTypeGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        AdAdapter adapter = (AdAdapter) args.get(0);
        return adapter.getPlacementType();
    }
}
