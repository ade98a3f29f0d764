package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class CreativeIdGetter implements u3ef {
    @Override
    public Object a(ArrayList args, com.ironsource.ci ctx) {
        return ((Ad) args.get(0)).getCreativeId();
    }
}
