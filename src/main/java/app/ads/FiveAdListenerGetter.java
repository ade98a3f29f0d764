package app.ads;

import com.five_corp.ad.FiveAdInterface;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class FiveAdListenerGetter implements u3ef {
    @Override
    public Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((FiveAdInterface) args.get(0)).getListener();
    }
}
