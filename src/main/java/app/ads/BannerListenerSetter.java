package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.ArrayList;

public final class BannerListenerSetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, ci resultContext) {
        ((BannerView) arrayList.get(0)).setListener((BannerListener) arrayList.get(1));
        return null;
    }
}
