package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidNetworkAdapter extends ActivityProvider {
    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getActivityClass() {
        return HyBid.class;
    }

    @Override
    public final NativeCallRouter createHandler() {
        return new NamedCallRouter(StringFog.decrypt("", ""));
    }
}
