package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickTrackingUrlsGetter implements u3ef {
   @Override
   public final Object a(ArrayList args, ci context) {
      return ((AdResponse)args.get(0)).getClickTrackingUrls();
   }
}
