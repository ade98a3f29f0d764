package app.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class StoreViewExtractor implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((NativeAppInstallAdView) ArgUtils.getArg(arrayList, 0, NativeAppInstallAdView.class)).getStoreView();
    }
}
