package app.ads;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class HeadlineViewProvider implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci ctx) {
        NativeContentAdView view = (NativeContentAdView) HexUtils.getTyped(args, 0, NativeContentAdView.class);
        return view.getHeadlineView();
    }
}
