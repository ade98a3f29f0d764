package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class BannerListenerHandler implements u3ef {
    @Override
    public final Object a(ArrayList arguments, com.ironsource.ci resultContext) {
        ((SABannerAd) arguments.get(0)).setListener((SAInterface) arguments.get(1));
        return null;
    }
}
