package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerCreativeIdGetter implements u3ef {
  @Override
  public final Object a(ArrayList args, com.ironsource.ci resultContext) {
    return ((BannerView) args.get(0)).getCreativeId();
  }
}
