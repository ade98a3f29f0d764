package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerSetter implements u3ef {
    public VideoAdListenerSetter() {
    }

    @Override
    public final Object a(ArrayList args, ci ctx) {
        ((VideoAd)args.get(0)).setAdListener((VideoAdListener)args.get(1));
        return null;
    }
}
