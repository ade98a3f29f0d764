package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class ZoneIdProvider implements u3ef {
    public ZoneIdProvider() {
    }

    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((Ad) arrayList.get(0)).getZoneId();
    }
}
