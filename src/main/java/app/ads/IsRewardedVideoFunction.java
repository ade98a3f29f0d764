package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

public final class IsRewardedVideoFunction implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        Placement tar = (Placement) args.get(0);
        return tar.isRewardedVideo();
    }
}
