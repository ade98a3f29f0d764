package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.ResultHandler;

import java.util.ArrayList;

public final class AdListenerSetter implements ResultHandler {

  /** {@inheritDoc} */
  @Override
  public Object process(ArrayList arrayList, ci resultContext) {
    ((PublisherAdView) ArgUtils.getArg(arrayList, 0, PublisherAdView.class))
        .setAdListener((AdListener) ArgUtils.getArg(arrayList, 1, AdListener.class));
    return null;
  }
}
