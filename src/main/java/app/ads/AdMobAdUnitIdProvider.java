package app.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class AdMobAdUnitIdProvider implements u3ef {
    @Override
    public final Object a(ArrayList args, ci context) {
        PublisherAdView publisherAdView = (PublisherAdView) ArgUtils.getArgument(args, 0, PublisherAdView.class);
        return publisherAdView.getAdUnitId();
    }
}
