package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AudienceNetworkBridge extends NetworkCallRouter {

    public static final String AD_LISTENER_HOOK = StringFog.decrypt("", "");
    public static final String IMPRESSION_HOOK_1 = StringFog.decrypt("",
            "");
    public static final String IMPRESSION_HOOK_0 = StringFog.decrypt("",
            "");
    public static final String SDK_BRIDGE_HOOK_29 = StringFog.decrypt("", "");
    public static final String SDK_BRIDGE_HOOK_28 = StringFog.decrypt("", "");
    public static final String PLACEMENT_TYPE_HOOK = StringFog.decrypt("", "");
    public static final String RESULT_FACTORY_HOOK = StringFog.decrypt("", "");
    public static final String AD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_ADAPTER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_ERROR_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_ALT_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_PLACEMENT_TYPE_CLASS_KEY = StringFog.decrypt("", "");
    public static final String DISPLAY_AD_CONTROLLER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AUDIENCE_NETWORK_ACTIVITY_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AUDIENCE_NETWORK_ACTIVITY_ALT_CLASS_KEY = StringFog.decrypt("",
            "");
    public static final String INTERSTITIAL_AD_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_VIDEO_AD_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_VIDEO_AD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String DYNAMIC_LOADER_FACTORY_CLASS_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_BASE_CLASS_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_BANNER_AD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_VIEW_CLASS_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_HOOK_3 = StringFog.decrypt("", "");
    public static final String IMPRESSION_HOOK_2 = StringFog.decrypt("", "");
    public static final String NATIVE_AD_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String CIRCULAR_PROGRESS_VIEW_CLASS_KEY = StringFog.decrypt("", "");
    public static final String TRACKED_VIEW_MAP_CLASS_KEY = StringFog.decrypt("", "");
    public static final String LOADED_CLASS_KEY = StringFog.decrypt("", "");

    @Override
    public final String computeName() {
        try {
            return (String) ((FieldResolver) SessionHolder.getInstance().resolver).findField(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable e) {
            try {
                return (String) ((FieldResolver) SessionHolder.getInstance().resolver).findField(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable e1) {
                try {
                    com.ironsource.o2_2 helper = (com.ironsource.o2_2) SessionHolder.getInstance().helper;
                    String name = StringFog.decrypt("", "");
                    return com.ironsource.o2_2.D(null, BuildConfig.class, name);
                } catch (Throwable e2) {
                    return null;
                }
            }
        }
    }

    @Override
    public final Class findClass(String name) {
        if (name.equals(AD_CLASS_KEY)) {
            return Ad.class;
        }
        if (name.equals(AD_ADAPTER_CLASS_KEY)) {
            return AdAdapter.class;
        }
        if (name.equals(AD_ERROR_CLASS_KEY)) {
            return AdError.class;
        }
        if (name.equals(AD_LISTENER_CLASS_KEY)) {
            return AdListener.class;
        }
        if (name.equals(AD_VIEW_CLASS_KEY) || name.equals(AD_VIEW_ALT_CLASS_KEY)) {
            return AdView.class;
        }
        if (name.equals(AD_PLACEMENT_TYPE_CLASS_KEY)) {
            return AdPlacementType.class;
        }
        if (name.equals(DISPLAY_AD_CONTROLLER_CLASS_KEY)) {
            return DisplayAdController.class;
        }
        if (name.equals(INTERSTITIAL_AD_LISTENER_CLASS_KEY)) {
            return InterstitialAdListener.class;
        }
        if (name.equals(INTERSTITIAL_AD_CLASS_KEY)) {
            return InterstitialAd.class;
        }
        if (name.equals(REWARDED_VIDEO_AD_LISTENER_CLASS_KEY)) {
            return RewardedVideoAdListener.class;
        }
        if (name.equals(REWARDED_VIDEO_AD_CLASS_KEY)) {
            return RewardedVideoAd.class;
        }
        if (name.equals(AUDIENCE_NETWORK_ACTIVITY_CLASS_KEY) || name.equals(AUDIENCE_NETWORK_ACTIVITY_ALT_CLASS_KEY)) {
            return AudienceNetworkActivity.class;
        }
        if (name.equals(DYNAMIC_LOADER_FACTORY_CLASS_KEY)) {
            return DynamicLoaderFactory.class;
        }
        if (name.equals(NATIVE_AD_BASE_CLASS_KEY)) {
            return NativeAdBase.class;
        }
        if (name.equals(NATIVE_BANNER_AD_CLASS_KEY)) {
            return NativeBannerAd.class;
        }
        if (name.equals(NATIVE_AD_CLASS_KEY)) {
            return NativeAd.class;
        }
        if (name.equals(NATIVE_AD_VIEW_CLASS_KEY)) {
            return NativeAdView.class;
        }
        if (name.equals(NATIVE_AD_LISTENER_CLASS_KEY)) {
            return NativeAdListener.class;
        }
        if (name.equals(CIRCULAR_PROGRESS_VIEW_CLASS_KEY)) {
            return CircularProgressView.class;
        }
        if (name.equals(TRACKED_VIEW_MAP_CLASS_KEY)) {
            return TrackedViewMap.class;
        }
        if (name.equals(LOADED_CLASS_KEY)) {
            int mode = ReflectiveLoader.FLAG_NONE;
            String className = StringFog.decrypt("",
                    "");
            String label = Reflection.label;
            try {
                return Class.forName(className);
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap map = new HashMap();
        map.put(IMPRESSION_HOOK_3, new ImpressionListenerHandler(this, 3));
        map.put(IMPRESSION_HOOK_2, new ImpressionListenerHandler(this, 2));
        map.put(AD_LISTENER_HOOK, new AdListenerBinder());
        map.put(IMPRESSION_HOOK_1, new ImpressionListenerHandler(this, 1));
        map.put(IMPRESSION_HOOK_0, new ImpressionListenerHandler(this, 0));
        map.put(SDK_BRIDGE_HOOK_29, new AdSdkBridge(this, 29));
        map.put(SDK_BRIDGE_HOOK_28, new AdSdkBridge(this, 28));
        map.put(PLACEMENT_TYPE_HOOK, new PlacementTypeGetter());
        map.put(RESULT_FACTORY_HOOK, new ResultFactory(this, 2));
        return map;
    }

    public AudienceNetworkBridge(String name) {
        super(name);
    }
}
