package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VideoClicksGetter implements u3ef {
   public final Object a(ArrayList args, ci context) {
      return ((VastMediaFileScenario)args.get(0)).videoClicks;
   }
}
