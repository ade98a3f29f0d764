package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class EndCardDelayGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        final Ad ad = (Ad) args.get(0);
        return ad.getEndCardCloseDelay();
    }
}
