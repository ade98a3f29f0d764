package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

// gets whether creative has custom CTA
public final class CustomCtaEnabledChecker implements u3ef {
    @Override
    public final Object a(ArrayList methodResults, ci callContext) {
        Ad creativeObject = (Ad)methodResults.get(0);
        return creativeObject.isCustomCTAEnabled();
    }
}
