package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class CallToActionGetter implements u3ef {
   public final Object a(ArrayList args, ci context) {
      return ((UnifiedNativeAdView)ArgUtils.getArg(args, 0, UnifiedNativeAdView.class)).getCallToActionView();
   }
}
