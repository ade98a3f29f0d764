package app.ads;

import com.google.android.gms.ads.reward.RewardItem;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class RewardAmountFunction implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        return ((RewardItem) ArgUtils.getArg(args, 0, RewardItem.class)).getAmount();
    }
}
