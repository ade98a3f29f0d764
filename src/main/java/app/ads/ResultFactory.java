package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class ResultFactory implements u3ef {
   // selects which wrapper is created from the first argument
   public final int mode;
   public final NativeCallRouter router;

   public ResultFactory(NativeCallRouter router, int mode) {
      this.mode = mode;
      this.router = router;
   }

   public final Object a(ArrayList args, ci context) {
      switch(this.mode) {
      case 0:
         return new TrackingThreadPoolExecutor((AmazonAdapter)this.router, (ThreadPoolExecutor)args.get(0), context);
      case 1:
         return new NotifyingMap((AmazonAdapter)this.router, (HashMap)args.get(0), context);
      default:
         return new TrackedViewMap((AudienceNetworkBridge)this.router, (WeakHashMap)args.get(0), context);
      }
   }
}
