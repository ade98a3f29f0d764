package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class ResourceDataGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        final VastCompanionScenario scenario = (VastCompanionScenario) args.get(0);
        return scenario.resourceData;
    }
}
