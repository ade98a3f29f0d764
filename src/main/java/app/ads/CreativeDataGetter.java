package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeDataGetter implements u3ef {
    @Override
    public Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((CreativeParams) args.get(0)).getCreativeData();
    }
}
