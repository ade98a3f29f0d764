package app.ads;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class WebTrafficUrlsGetter implements u3ef {
  @Override
  public final Object a(ArrayList args, com.ironsource.ci resultContext) {
    return ((WebTrafficObject) args.get(0)).urls;
  }
}
