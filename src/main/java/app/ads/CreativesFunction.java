package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class CreativesFunction implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        return ((InLine) args.get(0)).getCreatives();
    }
}
