package app.ads;

import com.amazon.device.ads.DTBAdSize;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class SlotUuidGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((DTBAdSize) args.get(0)).getSlotUUID();
    }
}
