package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class TemplateSettingsGetter implements u3ef {
   public final Object a(ArrayList args, ci context) {
      return ((AdPayload.AdUnit)args.get(0)).getTemplateSettings();
   }
}
