package app.ads;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.ResultHandler;

import java.util.ArrayList;

public final class UnitDisplayTypeParser implements ResultHandler {

  /** {@inheritDoc} */
  @Override
  public Object process(ArrayList arrayList, ci resultContext) {
    String str = (String) arrayList.get(0);
    switch (str.hashCode()) {
      case -2032180703:
        if (str.equals(StringFog.decrypt("", ""))) {
          return UnitDisplayType.DEFAULT;
        }
        break;
      case -1841345251:
        if (str.equals(StringFog.decrypt("", ""))) {
          return UnitDisplayType.SQUARE;
        }
        break;
      case -1372958932:
        if (str.equals(StringFog.decrypt("", ""))) {
          return UnitDisplayType.INTERSTITIAL;
        }
        break;
      case -1201514634:
        if (str.equals(StringFog.decrypt("", ""))) {
          return UnitDisplayType.VERTICAL;
        }
        break;
      case -77725029:
        if (str.equals(StringFog.decrypt("", ""))) {
          return UnitDisplayType.LANDSCAPE;
        }
        break;
      case 73622449:
        if (str.equals(StringFog.decrypt("", ""))) {
          return UnitDisplayType.MRECT;
        }
        break;
      case 543046670:
        if (str.equals(StringFog.decrypt("", ""))) {
          return UnitDisplayType.REWARDED;
        }
        break;
      case 1951953708:
        if (str.equals(StringFog.decrypt("", ""))) {
          return UnitDisplayType.BANNER;
        }
        break;
      default:
        break;
    }

    return null;
  }
}
