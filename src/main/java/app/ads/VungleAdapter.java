package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleAdapter extends AbstractNetworkVariant {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getActivityClass() {
        return VungleApiClient.class;
    }

    @Override
    public final NetworkCallRouter createHandler() {
        return new VungleAdapterImpl(StringFog.decrypt("", ""));
    }

    public VungleAdapter(int i) {
        super(i);
    }
}
