package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;

import java.util.ArrayList;

public final class BannerShowListenerBinder implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci ctx) {
        ((Banner) args.get(0)).setAdShowListener((BannerAdShowListener) args.get(1));
        return null;
    }
}
