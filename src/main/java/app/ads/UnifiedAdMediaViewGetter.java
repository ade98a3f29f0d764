package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class UnifiedAdMediaViewGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((UnifiedNativeAdView) HexUtils.getArg(args, 0, UnifiedNativeAdView.class)).getMediaView();
    }
}
