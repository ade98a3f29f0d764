package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class ContentControllerBinder implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci ctx) {
        ((InneractiveContentController) args.get(0))
                .setEventsListener((VideoContentListener) args.get(1));
        return null;
    }
}
