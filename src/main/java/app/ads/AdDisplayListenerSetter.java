package app.ads;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdDisplayListenerSetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, ci resultContext) {
        ((AdViewController) arrayList.get(0)).setAdDisplayListener((AppLovinAdDisplayListener) arrayList.get(1));
        return null;
    }
}
