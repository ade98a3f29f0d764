package app.ads;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class MarkupTypeResolver implements u3ef {
   public final Object a(ArrayList args, ci context) {
      Object result = null;
      String type = (String)args.get(0);
      int hash = type.hashCode();
      byte index;
      if(hash != 556003820) {
         if(hash != 556062505) {
            if(hash == 1382961856 && type.equals(StringFog.decrypt("", ""))) {
               index = 2;
            } else {
               index = -1;
            }
         } else if(type.equals(StringFog.decrypt("", ""))) {
            index = 1;
         } else {
            index = -1;
         }
      } else if(type.equals(StringFog.decrypt("", ""))) {
         index = 0;
      } else {
         index = -1;
      }

      switch(index) {
      case 0:
         result = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
         break;
      case 1:
         result = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
         break;
      case 2:
         result = AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
      }

      return result;
   }
}
