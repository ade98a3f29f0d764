package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class VastCreativeIdHandler implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        return ((VastScenarioCreativeData)args.get(0)).id;
    }
}
