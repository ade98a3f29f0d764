package app.ads;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChartboostAdapter extends ActivityProvider {
  @Override
  public final String getSdkName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final Class getActivityClass() {
    return Chartboost.class;
  }

  @Override
  public final String getAdapterName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final NativeCallRouter createHandler() {
    return new ChartboostRouter(StringFog.decrypt("", ""));
  }
}
