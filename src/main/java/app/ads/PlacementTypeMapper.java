package app.ads;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class PlacementTypeMapper implements u3ef {
    @Override
    public final Object a(final ArrayList args,
                          final com.ironsource.ci resultContext) {
        final String adFormat_ = (String) args.get(0);
        switch (adFormat_.hashCode()) {
            case 1554700484:
                if (adFormat_.equals(StringFog.decrypt("", "")))
                    return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
                break;
            case -1097819034:
                if (adFormat_.equals(StringFog.decrypt("", "")))
                    return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
                break;
        }
        return null;
    }
}
