package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.ResultHandler;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoRedirectUrlExtractor implements ResultHandler {

  /** {@inheritDoc} */
  @Override
  public Object process(ArrayList arrayList, ci resultContext) {
    return ((AdParams) arrayList.get(0)).getVideoRedirectUrl();
  }
}
