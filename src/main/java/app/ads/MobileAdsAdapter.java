package app.ads;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MobileAdsAdapter extends ActivityProvider {
    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getDisplayName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getActivityClass() {
        return MobileAds.class;
    }

    @Override
    public final NativeCallRouter createHandler() {
        return new SdkCallRouter(StringFog.decrypt("", ""));
    }
}
