package app.ads;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FairBidAdapter extends ActivityProvider {

    public FairBidAdapter() {
    }

    @Override
    public final Class getActivityClass() {
        return FairBid.class;
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final NativeCallRouter createHandler() {
        return new DefaultCallRouter(StringFog.decrypt("", ""));
    }
}
