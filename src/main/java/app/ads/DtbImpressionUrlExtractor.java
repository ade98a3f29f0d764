package app.ads;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class DtbImpressionUrlExtractor implements u3ef {
    @Override
    public final Object a(ArrayList reflectList, com.ironsource.ci context) {
        return ((DTBAdResponse) reflectList.get(0)).getImpressionUrl();
    }
}
