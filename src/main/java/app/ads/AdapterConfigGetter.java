package app.ads;

import com.fyber.fairbid.mediation.config.MediationConfig;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdapterConfigGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci resultContext) {
        return ((MediationConfig) args.get(0)).getAdapterConfigurations();
    }
}
