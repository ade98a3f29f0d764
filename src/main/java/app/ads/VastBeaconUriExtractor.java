package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class VastBeaconUriExtractor implements u3ef {
    @Override
    public final Object a(ArrayList reflectList, com.ironsource.ci context) {
        return ((VastBeacon) reflectList.get(0)).uri;
    }
}
