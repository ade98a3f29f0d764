package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class ClickUrlGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((CampaignEx) arrayList.get(0)).getClickURL();
    }
}
