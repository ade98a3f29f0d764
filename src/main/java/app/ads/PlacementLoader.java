package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class PlacementLoader implements u3ef {
    @SuppressWarnings("unchecked")
    @Override
    public final Object a(ArrayList parameters, com.ironsource.ci context) {
        //noinspection ConstantConditions
        return ((com.vungle.warren.persistence.Repository) parameters.get(0))
            .load((String) parameters.get(1), com.vungle.warren.model.Placement.class).get();
    }
}
