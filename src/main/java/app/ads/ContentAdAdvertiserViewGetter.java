package app.ads;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class ContentAdAdvertiserViewGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci resultContext) {
        return ((NativeContentAdView) HexUtils.getArg(args, 0, NativeContentAdView.class)).getAdvertiserView();
    }
}
