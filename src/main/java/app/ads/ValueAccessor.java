package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class ValueAccessor implements u3ef {
   // selects which router value is read or written
   public final int mode;
   public final NativeCallRouter router;

   public ValueAccessor(NativeCallRouter router, int mode) {
      this.mode = mode;
      this.router = router;
   }

   public final Object a(ArrayList args, ci context) {
      switch(this.mode) {
      case 0:
         return this.router.loadClass((String)args.get(0), false);
      case 1:
         return this.router.overrideName != null;
      default:
         this.router.overrideName = (String)ArgUtils.getArg(args, 0, String.class);
         return this.router.overrideName;
      }
   }
}
