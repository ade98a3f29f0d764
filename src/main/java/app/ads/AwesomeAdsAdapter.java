package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsAdapter extends ActivityProvider {
    public AwesomeAdsAdapter() {
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getActivityClass() {
        return AwesomeAds.class;
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final NativeCallRouter createHandler() {
        return new AwesomeAdsCallRouter(StringFog.decrypt("", ""));
    }

}
