package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdController;

public final class AdParamsGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci resultContext) {
        return ((VideoAdController) args.get(0)).getAdParams();
    }
}
