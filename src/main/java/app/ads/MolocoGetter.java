package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.moloco.sdk.publisher.Moloco;

import java.util.ArrayList;

public final class MolocoGetter implements u3ef {
   @Override
   public final Object a(ArrayList args, ci context) {
      return Moloco.INSTANCE;
   }
}
