package app.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AppInstallImageViewProvider implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci ctx) {
        NativeAppInstallAdView view = (NativeAppInstallAdView) HexUtils.getTyped(args, 0, NativeAppInstallAdView.class);
        return view.getImageView();
    }
}
