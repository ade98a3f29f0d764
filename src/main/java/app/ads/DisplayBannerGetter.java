package app.ads;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class DisplayBannerGetter implements u3ef {
   @Override
   public final Object a(ArrayList args, ci context) {
      return ((Ad.Display)args.get(0)).getBanner();
   }
}
