package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeEnvironmentGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        final CreativeParams creativeParams = (CreativeParams) args.get(0);
        return creativeParams.getEnvironmentVars();
    }
}
