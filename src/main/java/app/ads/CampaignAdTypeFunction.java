package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignAdTypeFunction implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        return ((CampaignEx)args.get(0)).getAdType();
    }
}
