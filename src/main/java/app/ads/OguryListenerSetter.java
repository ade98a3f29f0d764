package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;

import java.util.ArrayList;

public final class OguryListenerSetter implements u3ef {
    @Override // com.ironsource.adqualitysdk.sdk.i.u3ef
    public final Object a(ArrayList arrayList, ci resultContext) {
        ((OguryInterstitialAd) arrayList.get(0)).setListener((OguryInterstitialAdListener) arrayList.get(1));
        return null;
    }
}
