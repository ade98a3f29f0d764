package app.ads;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class LoadListenerSetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        ((FiveAdInterface) args.get(0)).setLoadListener((FiveAdLoadListener) args.get(1));
        return null;
    }
}
