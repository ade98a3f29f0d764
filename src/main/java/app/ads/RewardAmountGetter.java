package app.ads;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class RewardAmountGetter implements u3ef {
   public final Object a(ArrayList args, ci context) {
      return ((PAGRewardItem)args.get(0)).getRewardAmount();
   }
}
