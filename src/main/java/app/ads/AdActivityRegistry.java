package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.o2_2;
import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.util.HashMap;

public final class AdActivityRegistry extends NativeCallRouter {
    public static final String molocoGetterKey = StringFog.decrypt("", "");
    public static final String adBinderKey = StringFog.decrypt("", "");
    public static final String bannerShowListenerBinderKey = StringFog.decrypt("", "");
    public static final String initParamsKey = StringFog.decrypt("", "");
    public static final String molocoKey = StringFog.decrypt("", "");
    public static final String molocoAdKey = StringFog.decrypt("", "");
    public static final String adFormatTypeKey = StringFog.decrypt("", "");
    public static final String adShowListenerKey = StringFog.decrypt("", "");
    public static final String bannerKey = StringFog.decrypt("", "");
    public static final String bannerAltKey = StringFog.decrypt("", "");
    public static final String bannerShowListenerKey = StringFog.decrypt("", "");
    public static final String fullscreenAdKey = StringFog.decrypt("", "");
    public static final String interstitialAdKey = StringFog.decrypt("", "");
    public static final String interstitialShowListenerKey = StringFog.decrypt("", "");
    public static final String mediationInfoKey = StringFog.decrypt("", "");
    public static final String rewardedInterstitialAdKey = StringFog.decrypt("", "");
    public static final String rewardedShowListenerKey = StringFog.decrypt("", "");
    public static final String mraidActivityKey = StringFog.decrypt("", "");
    public static final String mraidActivityAltKey = StringFog.decrypt("", "");
    public static final String staticAdActivityKey = StringFog.decrypt("", "");
    public static final String staticAdActivityAltKey = StringFog.decrypt("", "");
    public static final String vastActivityKey = StringFog.decrypt("", "");
    public static final String vastActivityAltKey = StringFog.decrypt("", "");
    public static final String fullscreenWebviewKey = StringFog.decrypt("", "");
    public static final String fullscreenWebviewAltKey = StringFog.decrypt("", "");

    @Override
    public final String computeName() {
        String value;
        try {
            o2_2 session = (o2_2) SessionHolder.getInstance().session;
            String fieldName = StringFog.decrypt("", "");
            value = o2_2.D(null, BuildConfig.class, fieldName);
        } catch (Throwable ignored) {
            value = null;
        }
        return value;
    }

    public AdActivityRegistry(String sdkName) {
        super(sdkName);
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap map = new HashMap();
        MolocoGetter molocoGetter = new MolocoGetter();
        map.put(molocoGetterKey, molocoGetter);
        AdBinder adBinder = new AdBinder();
        map.put(adBinderKey, adBinder);
        BannerShowListenerBinder bannerShowListenerBinder = new BannerShowListenerBinder();
        map.put(bannerShowListenerBinderKey, bannerShowListenerBinder);
        return map;
    }

    @Override
    public final Class findClass(String className) {
        switch (className.hashCode()) {
            case -1984684559:
                if (className.equals(molocoKey)) {
                    return Moloco.class;
                }
                return null;
            case -1940439161:
                if (className.equals(initParamsKey)) {
                    return MolocoInitParams.class;
                }
                return null;
            case -1921270373:
                if (className.equals(vastActivityKey)) {
                    return VastActivity.class;
                }
                return null;
            case -1483746188:
                if (className.equals(adFormatTypeKey)) {
                    return AdFormatType.class;
                }
                return null;
            case -1473265726:
                if (className.equals(bannerAltKey)) {
                    return Banner.class;
                }
                return null;
            case -1435839138:
                if (className.equals(fullscreenAdKey)) {
                    return FullscreenAd.class;
                }
                return null;
            case -1413560652:
                if (className.equals(adShowListenerKey)) {
                    return AdShowListener.class;
                }
                return null;
            case -1323289850:
                if (className.equals(staticAdActivityAltKey)) {
                    return StaticAdActivity.class;
                }
                return null;
            case -789262976:
                if (className.equals(staticAdActivityKey)) {
                    return StaticAdActivity.class;
                }
                return null;
            case -671875674:
                if (className.equals(mediationInfoKey)) {
                    return MediationInfo.class;
                }
                return null;
            case -556413696:
                if (className.equals(interstitialShowListenerKey)) {
                    return InterstitialAdShowListener.class;
                }
                return null;
            case -543102915:
                if (className.equals(rewardedInterstitialAdKey)) {
                    return RewardedInterstitialAd.class;
                }
                return null;
            case -517600968:
                if (className.equals(mraidActivityAltKey)) {
                    return MraidActivity.class;
                }
                return null;
            case -316379660:
                if (className.equals(molocoAdKey)) {
                    return MolocoAd.class;
                }
                return null;
            case -24651571:
                if (className.equals(fullscreenWebviewKey)) {
                    return FullscreenWebviewActivity.class;
                }
                return null;
            case 320151695:
                if (className.equals(interstitialAdKey)) {
                    return InterstitialAd.class;
                }
                return null;
            case 664452134:
                if (className.equals(vastActivityAltKey)) {
                    return VastActivity.class;
                }
                return null;
            case 704479150:
                if (className.equals(rewardedShowListenerKey)) {
                    return RewardedInterstitialAdShowListener.class;
                }
                return null;
            case 1395486086:
                if (className.equals(mraidActivityKey)) {
                    return MraidActivity.class;
                }
                return null;
            case 1928690944:
                if (className.equals(bannerShowListenerKey)) {
                    return BannerAdShowListener.class;
                }
                return null;
            case 1982491468:
                if (className.equals(bannerKey)) {
                    return Banner.class;
                }
                return null;
            case 2065479705:
                if (className.equals(fullscreenWebviewAltKey)) {
                    return FullscreenWebviewActivity.class;
                }
                return null;
            default:
                return null;
        }
    }
}
