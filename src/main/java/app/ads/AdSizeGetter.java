package app.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdSizeGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((PublisherAdView) ArgUtils.getArg(arrayList, 0, PublisherAdView.class)).getAdSize();
    }
}
