package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public final class AdUnitActivityProvider extends ActivityProvider {
    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getAdapterName() {
        if (Availability.isUnavailable(new AvailabilityCheck(0))) {
            return null;
        }
        return StringFog.decrypt("",
                "");
    }

    @Override
    public final Class getActivityClass() throws ClassNotFoundException {
        if (Availability.isUnavailable(new AvailabilityCheck(0))) {
            throw new ClassNotFoundException();
        }
        return AdUnitActivity.class;
    }

    @Override
    public final NativeCallRouter createHandler() {
        return new UnityAdsAdapter(StringFog.decrypt("", ""));
    }
}
