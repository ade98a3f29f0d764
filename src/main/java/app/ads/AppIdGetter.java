package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.vungle.ads.internal.model.AppNode;

import java.util.ArrayList;

public final class AppIdGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((AppNode) args.get(0)).getAppId();
    }
}
