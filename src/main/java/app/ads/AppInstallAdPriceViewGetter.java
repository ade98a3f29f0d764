package app.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AppInstallAdPriceViewGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((NativeAppInstallAdView) HexUtils.getArg(args, 0, NativeAppInstallAdView.class)).getPriceView();
    }
}
