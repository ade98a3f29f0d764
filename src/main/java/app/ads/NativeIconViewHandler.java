package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class NativeIconViewHandler implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        return ((UnifiedNativeAdView) HexUtils.getAs(args, 0, UnifiedNativeAdView.class)).getIconView();
    }
}
