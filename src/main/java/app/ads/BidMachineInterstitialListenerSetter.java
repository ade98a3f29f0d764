package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class BidMachineInterstitialListenerSetter implements u3ef {
   @Override
   public final Object a(ArrayList args, ci context) {
      ((InterstitialAd)args.get(0)).setListener((InterstitialListener)args.get(1));
      return null;
   }
}
