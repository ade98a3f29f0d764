package app.ads;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class DefaultVideoParamsReader implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        return ((DTBAdResponse) args.get(0)).getDefaultVideoAdsRequestCustomParams();
    }
}
