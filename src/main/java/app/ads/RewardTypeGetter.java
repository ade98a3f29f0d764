package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.my.target.ads.Reward;

import java.util.ArrayList;

public final class RewardTypeGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((Reward) arrayList.get(0)).type;
    }
}
