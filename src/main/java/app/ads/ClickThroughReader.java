package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickThroughReader implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        return ((VideoClicks) args.get(0)).getClickThrough();
    }
}
