package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtAdapter extends PlacementSpec {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getActivityClass() {
        return GDTAdSdk.class;
    }

    @Override
    public final String getPlacementId() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final NetworkCallRouter createHandler() {
        return new AdSdkRegistry(StringFog.decrypt("", ""));
    }
}
