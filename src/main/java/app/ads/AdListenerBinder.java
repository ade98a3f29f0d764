package app.ads;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdListenerBinder implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci ctx) {
        ((AdView) args.get(0)).setAdListener((AdListener) args.get(1));
        return null;
    }
}
