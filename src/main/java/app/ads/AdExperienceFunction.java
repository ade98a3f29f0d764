package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class AdExperienceFunction implements u3ef {
    @Override
    public final Object a(final ArrayList args,
                          final com.ironsource.ci resultContext) {
        return ((Ad) args.get(0)).getAdExperience();
    }
}
