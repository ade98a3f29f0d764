package app.ads;

import com.fyber.fairbid.ads.ImpressionData;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class VariantIdGetter implements u3ef {
   public final Object a(ArrayList args, ci context) {
      return ((ImpressionData)args.get(0)).getVariantId();
   }
}
