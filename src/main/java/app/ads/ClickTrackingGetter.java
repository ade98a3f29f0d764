package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickTrackingGetter implements u3ef {
   public final Object a(ArrayList args, ci context) {
      return ((VideoClicks)args.get(0)).getClickTrackingList();
   }
}
