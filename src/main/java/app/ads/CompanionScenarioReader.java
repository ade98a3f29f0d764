package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class CompanionScenarioReader implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        return ((VastScenario) args.get(0)).vastCompanionScenario;
    }
}
