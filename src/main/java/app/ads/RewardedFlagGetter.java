package app.ads;

import com.inmobi.media.ads.network.common.model.AdSet;
import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class RewardedFlagGetter implements u3ef {
   @Override
   public final Object a(ArrayList args, ci context) {
      return ((AdSet)args.get(0)).isRewarded();
   }
}
