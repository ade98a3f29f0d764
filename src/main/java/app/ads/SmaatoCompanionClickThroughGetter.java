package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class SmaatoCompanionClickThroughGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((VastCompanionScenario) arrayList.get(0)).companionClickThrough;
    }
}
