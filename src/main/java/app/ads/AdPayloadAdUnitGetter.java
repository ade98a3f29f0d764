package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdPayloadAdUnitGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        final AdPayload adPayload = (AdPayload) args.get(0);
        return adPayload.adUnit();
    }
}
