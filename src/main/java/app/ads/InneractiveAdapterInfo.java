package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InneractiveAdapterInfo extends ActivityProvider {
    @Override
    public final NativeCallRouter createHandler() {
        return new InneractiveAdapter(StringFog.decrypt("", ""));
    }

    @Override
    public final Class getActivityClass() {
        return InneractiveAdManager.class;
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }
}
