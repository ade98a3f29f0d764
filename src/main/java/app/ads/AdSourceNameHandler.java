package app.ads;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class AdSourceNameHandler implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        return ((AdSourceResponseInfo)HexUtils.getAs(args, 0, AdSourceResponseInfo.class)).getName();
    }
}
