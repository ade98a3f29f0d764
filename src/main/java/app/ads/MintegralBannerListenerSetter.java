package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.ArrayList;

public final class MintegralBannerListenerSetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        ((MTGBannerView) args.get(0)).setBannerAdListener((BannerAdListener) args.get(1));
        return null;
    }
}
