package app.ads;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class BannerAdGetter implements u3ef {
   @Override
   public final Object a(ArrayList args, ci context) {
      return ((AdView)HexUtils.getArg(args, 0, AdView.class)).getBannerAd();
   }
}
