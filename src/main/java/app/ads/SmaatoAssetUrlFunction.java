package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class SmaatoAssetUrlFunction implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci mapResultContext) {
        Ad ad = (Ad) arrayList.get(0);
        String str = (String) arrayList.get(1);
        return ad.getAssetUrl(str);
    }
}
