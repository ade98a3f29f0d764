package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class CampaignGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((Advertisement) args.get(0)).getCampaign();
    }
}
