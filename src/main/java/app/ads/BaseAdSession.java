package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BaseAdSession extends HexUtils {
   static {
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
   }

   public BaseAdSession(int flags) {
      super(flags);
   }
}
