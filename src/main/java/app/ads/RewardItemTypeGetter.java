package app.ads;

import com.google.android.gms.ads.reward.RewardItem;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class RewardItemTypeGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((RewardItem) ArgUtils.getArg(arrayList, 0, RewardItem.class)).getType();
    }
}
