package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.ResultHandler;
import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class SmaatoInterstitialCreativeIdExtractor implements ResultHandler {

  /** {@inheritDoc} */
  @Override
  public Object process(ArrayList arrayList, ci resultContext) {
    return ((InterstitialAdBase) arrayList.get(0)).getCreativeId();
  }
}
