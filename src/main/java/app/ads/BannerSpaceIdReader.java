package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerSpaceIdReader implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        return ((com.smaato.sdk.banner.widget.BannerView) args.get(0)).getAdSpaceId();
    }
}
