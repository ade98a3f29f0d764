package app.ads;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdBundleGetter implements u3ef {
    @Override
    public final Object a(ArrayList list, com.ironsource.ci ci) {
        return ((Ad) list.get(0)).getBundle((Integer) list.get(1));
    }
}
