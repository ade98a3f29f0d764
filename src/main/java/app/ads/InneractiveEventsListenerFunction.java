package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class InneractiveEventsListenerFunction implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        return ((InneractiveFullscreenVideoContentController)args.get(0)).getEventsListener();
    }
}
