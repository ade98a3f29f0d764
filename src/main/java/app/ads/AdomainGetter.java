package app.ads;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdomainGetter implements u3ef {
    @Override
    public Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((Ad) args.get(0)).getAdomain((Integer) args.get(1));
    }
}
