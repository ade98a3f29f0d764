package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class DownloadUrlsFunction implements u3ef {
    @Override
    public final Object a(final ArrayList args,
                          final com.ironsource.ci resultContext) {
        return ((Advertisement) args.get(0)).getDownloadableUrls();
    }
}
