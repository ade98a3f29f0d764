package app.ads;

import com.chartboost.sdk.InPlay.CBInPlay;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class CBInPlayLocationGetter implements u3ef {
  @Override
  public final Object a(ArrayList args, com.ironsource.ci resultContext) {
    return ((CBInPlay) args.get(0)).getLocation();
  }
}
