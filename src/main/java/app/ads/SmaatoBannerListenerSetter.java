package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class SmaatoBannerListenerSetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci hookState) {
        ((BannerView) args.get(0)).setEventListener((BannerView.EventListener) args.get(1));
        return null;
    }
}
