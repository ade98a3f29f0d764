package app.ads;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;
import com.mbridge.msdk.MBridgeSDK;

public final class SdkAdapterFactory extends ActivityProvider {
    public final int variant;

    public SdkAdapterFactory(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final String getAdapterName() {
        switch (variant) {
        case 0: return StringFog.decrypt("", "");
        case 1: return StringFog.decrypt("", "");
        case 2: return StringFog.decrypt("", "");
        case 3: return StringFog.decrypt("", "");
        case 4: return StringFog.decrypt("", "");
        case 5: return ModuleAvailability.isClassAvailable(new MobileAdsAdapter()) ? null : StringFog.decrypt("", "");
        case 6: return StringFog.decrypt("", "");
        case 7: return StringFog.decrypt("", "");
        case 8: return StringFog.decrypt("", "");
        default: return StringFog.decrypt("", "");
        }
    }

    @Override
    public final Class getActivityClass() throws ClassNotFoundException {
        switch (variant) {
        case 0: return app.errors.AndroidUtils.class;
        case 1: return IronSourceAdQuality.class;
        case 2: return IronSourceAdQuality.class;
        case 3: return IronSourceAdQuality.class;
        case 4: return IronSourceAdQuality.class;
        case 5: {
            boolean available = ModuleAvailability.isClassAvailable(new MobileAdsAdapter());
            if (!available) return MobileAds.class;
            throw new ClassNotFoundException();
        }
        case 6: return AppLovinSdk.class;
        case 7: return AdSettings.class;
        case 8: return IronSource.class;
        default: return MBridgeSDK.class;
        }
    }

    @Override
    public final String getSdkName() {
        switch (variant) {
        case 0: return StringFog.decrypt("", "");
        case 1: return StringFog.decrypt("", "");
        case 2: return StringFog.decrypt("", "");
        case 3: return StringFog.decrypt("", "");
        case 4: return StringFog.decrypt("", "");
        case 5: return StringFog.decrypt("", "");
        case 6: return StringFog.decrypt("", "");
        case 7: return StringFog.decrypt("", "");
        case 8: return StringFog.decrypt("", "");
        default: return StringFog.decrypt("", "");
        }
    }

    @Override
    public final NativeCallRouter createHandler() {
        switch (variant) {
        case 0: return new UnityAdsCallRouter(StringFog.decrypt("", ""));
        case 1: return new EmptyConfigSpec(StringFog.decrypt("", ""));
        case 2: return new DefaultPlugin(StringFog.decrypt("", ""));
        case 3: return new AdQualityCallRouter(StringFog.decrypt("", ""));
        case 4: return new AdLoadTimedState(StringFog.decrypt("", ""));
        case 5: {
            try {
                // The class probe only runs while this code keeps its original class name
                Class<?> clazz = ArgUtils.class;
                boolean originalName = clazz.getName().equals("k9.z");
                if (originalName) {
                    Class.forName(StringFog.decrypt("", ""));
                }
            } catch (Throwable t) {
                return new MobileAdsFallbackRouter(StringFog.decrypt("", ""));
            }
            return new MobileAdsCallRouter(StringFog.decrypt("", ""));
        }
        case 6: return new AppLovinCallRouter(StringFog.decrypt("", ""));
        case 7: return new FacebookCallRouter(StringFog.decrypt("", ""));
        case 8: return new IronSourceCallRouter(StringFog.decrypt("", ""));
        default: return new MBridgeCallRouter(StringFog.decrypt("", ""));
        }
    }

}
