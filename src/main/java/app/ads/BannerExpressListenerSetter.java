package app.ads;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class BannerExpressListenerSetter implements u3ef {
   @Override
   public final Object a(ArrayList args, ci context) {
      ((BannerExpressView)args.get(0)).setExpressInteractionListener((PAGBannerAdWrapperListener)args.get(1));
      return null;
   }
}
