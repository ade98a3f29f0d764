package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleClientProvider extends AbstractNetworkVariant {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("",
                "");
    }

    @Override
    public final Class getActivityClass() {
        return VungleApiClient.class;
    }

    @Override
    public final NetworkCallRouter createHandler() {
        return new VungleAdHandler(StringFog.decrypt("", ""));
    }

    public VungleClientProvider(int variant) {
        super(variant);
    }
}
