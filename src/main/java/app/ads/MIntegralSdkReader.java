package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class MIntegralSdkReader implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
