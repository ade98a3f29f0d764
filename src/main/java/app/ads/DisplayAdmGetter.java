package app.ads;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class DisplayAdmGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        final Ad.Display display = (Ad.Display) args.get(0);
        return display.getAdm();
    }
}
