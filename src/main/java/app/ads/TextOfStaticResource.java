package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class TextOfStaticResource implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((StaticResource) args.get(0)).getText();
    }
}
