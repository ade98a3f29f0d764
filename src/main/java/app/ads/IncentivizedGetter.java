package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.vungle.warren.model.Placement;

import java.util.ArrayList;

public final class IncentivizedGetter implements u3ef {
    @Override
    public Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((Placement) args.get(0)).isIncentivized();
    }
}
