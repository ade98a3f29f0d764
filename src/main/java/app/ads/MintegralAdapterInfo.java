package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mintegral.msdk.MIntegralSDK;

public final class MintegralAdapterInfo extends ActivityProvider {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getActivityClass() {
        return MIntegralSDK.class;
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final NativeCallRouter createHandler() {
        return new SimpleCallRouter(StringFog.decrypt("", ""));
    }
}
