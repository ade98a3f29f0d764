package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;

/**
 * Maps GDT SDK class names and handler keys to their classes and handlers.
 */
public final class AdSdkRegistry extends NetworkCallRouter {
    public static final String GDT_SDK_NAME = StringFog.decrypt("", "");
    public static final String AD_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String AD_ACTIVITY_ALT_NAME = StringFog.decrypt("", "");
    public static final String DIALOG_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String DIALOG_ACTIVITY_ALT_NAME = StringFog.decrypt("", "");
    public static final String LANDSCAPE_AD_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String LANDSCAPE_AD_ACTIVITY_ALT_NAME = StringFog.decrypt("", "");
    public static final String PORTRAIT_AD_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String PORTRAIT_AD_ACTIVITY_ALT_NAME = StringFog.decrypt("", "");
    public static final String REWARD_LANDSCAPE_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String REWARD_LANDSCAPE_ACTIVITY_ALT_NAME = StringFog.decrypt("", "");
    public static final String REWARD_PORTRAIT_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String REWARD_PORTRAIT_ACTIVITY_ALT_NAME = StringFog.decrypt("", "");
    public static final String UNIFIED_INTERSTITIAL_NAME = StringFog.decrypt("", "");
    public static final String UNIFIED_INTERSTITIAL_LISTENER_NAME = StringFog.decrypt("", "");
    public static final String REWARD_VIDEO_NAME = StringFog.decrypt("", "");
    public static final String REWARD_VIDEO_ADAPTER_NAME = StringFog.decrypt("", "");
    public static final String REWARD_VIDEO_LISTENER_NAME = StringFog.decrypt("", "");

    public static final String LOAD_AD_PARAMS_NAME = StringFog.decrypt("", "");
    public static final String UNIFIED_BANNER_VIEW_NAME = StringFog.decrypt("", "");
    public static final String UNIFIED_BANNER_LISTENER_NAME = StringFog.decrypt("", "");
    public static final String AD_EVENT_NAME = StringFog.decrypt("", "");
    public static final String APP_STATUS_NAME = StringFog.decrypt("", "");
    public static final String ACTD_NAME = StringFog.decrypt("", "");
    public static final String LITE_ABSTRACT_AD_NAME = StringFog.decrypt("", "");
    public static final String AD_LISTENER_NAME = StringFog.decrypt("", "");

    public static final String GDT_MANAGER_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CLOSE_CALLBACK_KEY = StringFog.decrypt("", "");
    public static final String EXTRA_INFO_READER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_AD_TYPE_KEY = StringFog.decrypt("", "");
    public static final String REWARD_VIDEO_EXTS_KEY = StringFog.decrypt("", "");
    public static final String UNIFIED_AD_EXT_KEY = StringFog.decrypt("", "");

    public AdSdkRegistry(String name) {
        super(name);
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap rv = new HashMap<>();
        final GdtManagerGetter getGdtManager = new GdtManagerGetter();
        rv.put(GDT_MANAGER_GETTER_KEY, getGdtManager);
        final CloseCallback closeCallback = new CloseCallback();
        rv.put(CLOSE_CALLBACK_KEY, closeCallback);
        final ExtraInfoReader getExtraInfo = new ExtraInfoReader();
        rv.put(EXTRA_INFO_READER_KEY, getExtraInfo);
        final RewardAdTypeGetter getRewardAdType = new RewardAdTypeGetter();
        rv.put(REWARD_AD_TYPE_KEY, getRewardAdType);
        final RewardVideoExtsGetter getRewardVideoExts = new RewardVideoExtsGetter();
        rv.put(REWARD_VIDEO_EXTS_KEY, getRewardVideoExts);
        final UnifiedAdExtGetter getUnfiedAdExt = new UnifiedAdExtGetter();
        rv.put(UNIFIED_AD_EXT_KEY, getUnfiedAdExt);
        return rv;
    }

    @Override
    public final String computeName() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public final Class findClass(String className) {
        if (className.equals(GDT_SDK_NAME)) {
            return GDTAdSdk.class;
        } else if (className.equals(AD_ACTIVITY_NAME)
                || className.equals(AD_ACTIVITY_ALT_NAME)) {
            return ADActivity.class;
        } else if (className.equals(DIALOG_ACTIVITY_NAME)
                || className.equals(DIALOG_ACTIVITY_ALT_NAME)) {
            return DialogActivity.class;
        } else if (className.equals(LANDSCAPE_AD_ACTIVITY_NAME)
                || className.equals(LANDSCAPE_AD_ACTIVITY_ALT_NAME)) {
            return LandscapeADActivity.class;
        } else if (className.equals(PORTRAIT_AD_ACTIVITY_NAME)
                || className.equals(PORTRAIT_AD_ACTIVITY_ALT_NAME)) {
            return PortraitADActivity.class;
        } else if (className.equals(REWARD_LANDSCAPE_ACTIVITY_NAME)
                || className.equals(REWARD_LANDSCAPE_ACTIVITY_ALT_NAME)) {
            return RewardvideoLandscapeADActivity.class;
        } else if (className.equals(REWARD_PORTRAIT_ACTIVITY_NAME)
                || className.equals(REWARD_PORTRAIT_ACTIVITY_ALT_NAME)) {
            return RewardvideoPortraitADActivity.class;
        } else if (className.equals(UNIFIED_INTERSTITIAL_NAME)) {
            return UnifiedInterstitialAD.class;
        } else if (className.equals(UNIFIED_INTERSTITIAL_LISTENER_NAME)) {
            return UnifiedInterstitialADListener.class;
        } else if (className.equals(REWARD_VIDEO_NAME)) {
            return RewardVideoAD.class;
        } else if (className.equals(REWARD_VIDEO_LISTENER_NAME)) {
            return RewardVideoADListener.class;

        } else if (className.equals(LOAD_AD_PARAMS_NAME)) {
            return LoadAdParams.class;
        } else if (className.equals(UNIFIED_BANNER_VIEW_NAME)) {
            return UnifiedBannerView.class;
        } else if (className.equals(UNIFIED_BANNER_LISTENER_NAME)) {
            return UnifiedBannerADListener.class;
        } else if (className.equals(AD_EVENT_NAME)) {
            return ADEvent.class;
        } else if (className.equals(APP_STATUS_NAME)) {
            return APPStatus.class;
        } else if (className.equals(REWARD_VIDEO_ADAPTER_NAME)) {
            return RewardVideoAD.ADListenerAdapter.class;
        } else if (className.equals(ACTD_NAME)) {
            return ACTD.class;
        } else if (className.equals(LITE_ABSTRACT_AD_NAME)) {
            return LiteAbstractAD.class;
        } else if (className.equals(AD_LISTENER_NAME)) {
            return ADListener.class;

        } else {
            return null;
        }
    }
}
