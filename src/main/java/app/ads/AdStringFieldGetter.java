package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdStringFieldGetter implements u3ef {
   @Override
   public final Object a(ArrayList args, ci context) {
      return ((AdData)args.get(0)).getStringField((String)args.get(1));
   }
}
