package app.ads;

import com.facebook.ads.AdSettings;
import com.ironsource.adqualitysdk.sdk.StringFog;

/** Audience Network's second descriptor (ModuleAvailability's last group): its handler is AudienceNetworkBridge. */
public final class AudienceNetworkAdapterInfo extends PlacementSpec {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getActivityClass() {
        return AdSettings.class;
    }

    @Override
    public final String getPlacementId() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final NetworkCallRouter createHandler() {
        return new AudienceNetworkBridge(StringFog.decrypt("", ""));
    }
}
