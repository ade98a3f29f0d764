package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class CloseButtonDelayGetter implements u3ef {
   @Override
   public final Object a(ArrayList args, ci context) {
      return ((Ad)args.get(0)).getNativeCloseButtonDelay();
   }
}
