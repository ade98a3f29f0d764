package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class ChartboostDefaultGetter implements u3ef {
  @Override
  public final Object a(ArrayList args, com.ironsource.ci resultContext) {
    return com.chartboost.sdk.g_2.d;
  }
}
