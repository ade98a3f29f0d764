package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementListenerGetter implements u3ef {
   public final Object a(ArrayList args, ci context) {
      return ((TJPlacement)args.get(0)).getListener();
   }
}
