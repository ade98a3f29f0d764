package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class SessionIdExtractor implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((AdPresenter) args.get(0)).getSessionId();
    }
}
