package app.ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdConfigDataGetter implements u3ef {
   @Override
   public final Object a(ArrayList args, ci context) {
      return ((TTAdConfig)args.get(0)).getData();
   }
}
