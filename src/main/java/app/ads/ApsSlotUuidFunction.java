package app.ads;

import com.amazon.aps.ads.ApsAd;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class ApsSlotUuidFunction implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        return ((ApsAd)args.get(0)).getSlotUuid();
    }
}
