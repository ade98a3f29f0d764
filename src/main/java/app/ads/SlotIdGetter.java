package app.ads;

import com.five_corp.ad.FiveAdInterface;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class SlotIdGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((FiveAdInterface) args.get(0)).getSlotId();
    }
}
