package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.HashMap;

/**
 * The script-call router of Mintegral: its getters and classes.
 * Calls and classes go by hidden names: the keys below.
 */
public final class SimpleCallRouter extends NativeCallRouter {
    public static final String M_INTEGRAL_SDK_CLASS = StringFog.decrypt("", "");
    public static final String M_INTEGRAL_SDK_FACTORY_CLASS = StringFog.decrypt("", "");
    public static final String CAMPAIGN_EX_CLASS = StringFog.decrypt("", "");
    public static final String MTG_BANNER_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String BANNER_AD_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String MTG_REWARD_VIDEO_ACTIVITY_CLASS = StringFog.decrypt("", "");
    public static final String ADV_ID_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String CAMPAIGN_AD_TYPE_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String CAMPAIGN_ID_GETTER_CALL = StringFog.decrypt("", "");
    public static final String CAMPAIGN_IMAGE_URL_GETTER_CALL = StringFog.decrypt("", "");
    public static final String CLICK_URL_GETTER_CALL = StringFog.decrypt("", "");
    public static final String LINK_TYPE_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String PACKAGE_NAME_GETTER_CALL = StringFog.decrypt("", "");
    public static final String M_INTEGRAL_SDK_READER_CALL = StringFog.decrypt("", "");
    public static final String MINTEGRAL_REWARD_VIDEO_CAMPAIGN_GETTER_CALL = StringFog.decrypt("", "");
    public static final String MINTEGRAL_BANNER_LISTENER_SETTER_CALL = StringFog.decrypt("", "");

    public SimpleCallRouter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class findClass(String name) {
        if (name.equals(M_INTEGRAL_SDK_CLASS)) {
            return MIntegralSDK.class;
        }
        if (name.equals(M_INTEGRAL_SDK_FACTORY_CLASS)) {
            return MIntegralSDKFactory.class;
        }
        if (name.equals(CAMPAIGN_EX_CLASS)) {
            return CampaignEx.class;
        }
        if (name.equals(MTG_BANNER_VIEW_CLASS)) {
            return MTGBannerView.class;
        }
        if (name.equals(BANNER_AD_LISTENER_CLASS)) {
            return BannerAdListener.class;
        }
        if (name.equals(MTG_REWARD_VIDEO_ACTIVITY_CLASS)) {
            return MTGRewardVideoActivity.class;
        }
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap map = new HashMap();
        map.put(ADV_ID_EXTRACTOR_CALL, new AdvIdExtractor());
        map.put(CAMPAIGN_AD_TYPE_FUNCTION_CALL, new CampaignAdTypeFunction());
        map.put(CAMPAIGN_ID_GETTER_CALL, new CampaignIdGetter());
        map.put(CAMPAIGN_IMAGE_URL_GETTER_CALL, new CampaignImageUrlGetter());
        map.put(CLICK_URL_GETTER_CALL, new ClickUrlGetter());
        map.put(LINK_TYPE_EXTRACTOR_CALL, new LinkTypeExtractor());
        map.put(PACKAGE_NAME_GETTER_CALL, new PackageNameGetter());
        map.put(M_INTEGRAL_SDK_READER_CALL, new MIntegralSdkReader());
        map.put(MINTEGRAL_REWARD_VIDEO_CAMPAIGN_GETTER_CALL, new MintegralRewardVideoCampaignGetter());
        map.put(MINTEGRAL_BANNER_LISTENER_SETTER_CALL, new MintegralBannerListenerSetter());
        return map;
    }
}
