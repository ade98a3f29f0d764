package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdUrlHandler implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        return ((AdData)args.get(0)).getURL();
    }
}
