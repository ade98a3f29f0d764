package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

// gets creative adid field
public final class AdIdReader implements u3ef {
    @Override
    public final Object a(ArrayList methodResults, ci callContext) {
        VastScenarioCreativeData creativeObject = (VastScenarioCreativeData)methodResults.get(0);
        return creativeObject.adId;
    }
}
