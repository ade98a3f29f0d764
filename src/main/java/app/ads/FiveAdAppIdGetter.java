package app.ads;

import com.five_corp.ad.FiveAdConfig;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class FiveAdAppIdGetter implements u3ef {
   public final Object a(ArrayList args, ci context) {
      return ((FiveAdConfig)args.get(0)).appId;
   }
}
