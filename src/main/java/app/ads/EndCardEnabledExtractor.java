package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.ResultHandler;
import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class EndCardEnabledExtractor implements ResultHandler {

  /** {@inheritDoc} */
  @Override
  public Object process(ArrayList arrayList, ci resultContext) {
    return ((Ad) arrayList.get(0)).isEndCardEnabled();
  }
}
