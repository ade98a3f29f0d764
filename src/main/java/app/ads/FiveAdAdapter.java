package app.ads;

import com.five_corp.ad.FiveAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FiveAdAdapter extends PlacementSpec {
    @Override // app.ads.PlacementSpec
    public final String getIdentifier() {
        return StringFog.decrypt("", "");
    }

    @Override // app.ads.PlacementSpec
    public final Class getSdkClass() {
        return FiveAd.class;
    }

    @Override // app.ads.PlacementSpec
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override // app.ads.PlacementSpec
    public final NativeCallRouter createHandler() {
        return new FiveAdSource(StringFog.decrypt("", ""));
    }
}
