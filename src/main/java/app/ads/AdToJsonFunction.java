package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdToJsonFunction implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci mapResultContext) {
        Ad ad = (Ad) arrayList.get(0);
        try {
            return ad.toJson();
        } catch (Exception e) {
            return null;
        }
    }
}
