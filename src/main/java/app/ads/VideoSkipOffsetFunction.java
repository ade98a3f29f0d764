package app.ads;

import com.ironsource.ci;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class VideoSkipOffsetFunction implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, ci resultContext) {
        return ((Ad) arrayList.get(0)).getVideoSkipOffset();
    }
}
