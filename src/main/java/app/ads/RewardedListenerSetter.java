package app.ads;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class RewardedListenerSetter implements u3ef {
   @Override
   public final Object a(ArrayList args, ci context) {
      Rewarded.setRewardedListener((RewardedListener)args.get(0));
      return null;
   }
}
