package app.ads;

import com.fyber.fairbid.mediation.MediationManager;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class MediationManagerProvider implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci ctx) {
        return MediationManager.Companion.getInstance();
    }
}
