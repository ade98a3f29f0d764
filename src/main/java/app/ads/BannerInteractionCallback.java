package app.ads;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class BannerInteractionCallback implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        ((PAGBannerAd) args.get(0)).setAdInteractionListener((PAGBannerAdInteractionListener) args.get(1));
        return null;
    }
}
