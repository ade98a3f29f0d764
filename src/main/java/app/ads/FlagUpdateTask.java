package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.ufe98;

public final class FlagUpdateTask implements ufe98 {
   public final ServiceHolder owner;

   public final String tag;

   public FlagUpdateTask(ServiceHolder owner, String tag) {
      this.owner = owner;
      this.tag = tag;
   }

   @Override
   public final void k() {
      RemoteConfig config = BaseSingleton.getInstance();
      String key = StringFog.decrypt("", "");
      TagHandler handler;
      if (key != null) {
         handler = (TagHandler)config.getProviders().get(key);
      } else {
         handler = null;
      }

      if (handler != null && handler.matches(this.tag)) {
         this.owner.manager.shutdownInternal(true);
      }
   }
}
