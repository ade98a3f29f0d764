package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardVideoExtsGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, ci resultContext) {
        return ((RewardVideoAD) arrayList.get(0)).getExts();
    }
}
