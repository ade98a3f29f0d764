package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class AppTokenGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return HyBid.getAppToken();
    }
}
