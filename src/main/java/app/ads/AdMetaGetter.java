package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdMetaGetter implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, ci resultContext) {
        return ((Ad) arrayList.get(0)).getMeta((String) arrayList.get(1));
    }
}
