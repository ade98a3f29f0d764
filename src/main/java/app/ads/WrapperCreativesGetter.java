package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperCreativesGetter implements u3ef {
    @Override
    public final Object a(ArrayList list, com.ironsource.ci ci) {
        return ((Wrapper) list.get(0)).getCreatives();
    }
}
