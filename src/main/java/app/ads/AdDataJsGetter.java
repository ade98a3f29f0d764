package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataJsGetter implements u3ef {
    @Override
    public Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((AdData) args.get(0)).getJS();
    }
}
