package app.ads;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class PangleMediaExtraGetter implements u3ef {
    @Override
    public final Object a(ArrayList list, com.ironsource.ci ci) {
        return ((PangleAd) list.get(0)).getMediaExtraInfo();
    }
}
