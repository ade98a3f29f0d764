package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;

public final class StaticResourceUriFunction implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        return ((StaticResource) args.get(0)).uri;
    }
}
