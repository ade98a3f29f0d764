package app.ads;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class BodyViewReader implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        return ((NativeContentAdView) ArgUtils.getArg(args, 0, NativeContentAdView.class)).getBodyView();
    }
}
