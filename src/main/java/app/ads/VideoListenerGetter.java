package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class VideoListenerGetter implements u3ef {
    @Override
    public Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((TJPlacement) args.get(0)).getVideoListener();
    }
}
