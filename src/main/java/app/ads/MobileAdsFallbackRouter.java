package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.HashMap;

/**
 * The script-call router of the older Google Mobile Ads SDK: its getters and classes.
 * Calls and classes go by hidden names: the keys below.
 */
public final class MobileAdsFallbackRouter extends NativeCallRouter {
    public static final String MOBILE_ADS_CLASS = StringFog.decrypt("", "");
    public static final String AD_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String PUBLISHER_AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String NATIVE_CONTENT_AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String NATIVE_APP_INSTALL_AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String UNIFIED_NATIVE_AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String REWARD_ITEM_CLASS = StringFog.decrypt("", "");
    public static final String REWARDED_VIDEO_AD_CLASS = StringFog.decrypt("", "");
    public static final String MEDIA_VIEW_GETTER_CALL = StringFog.decrypt("", "");
    public static final String UNIFIED_AD_MEDIA_VIEW_GETTER_CALL = StringFog.decrypt("", "");
    public static final String NATIVE_BODY_VIEW_GETTER_CALL = StringFog.decrypt("", "");
    public static final String NATIVE_ICON_VIEW_HANDLER_CALL = StringFog.decrypt("", "");
    public static final String PRICE_VIEW_GETTER_CALL = StringFog.decrypt("", "");
    public static final String APP_INSTALL_AD_PRICE_VIEW_GETTER_CALL = StringFog.decrypt("", "");
    public static final String STAR_RATING_GETTER_CALL = StringFog.decrypt("", "");
    public static final String STORE_VIEW_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String STORE_VIEW_GETTER_CALL = StringFog.decrypt("", "");
    public static final String VIDEO_CONTROLLER_GETTER_CALL = StringFog.decrypt("", "");
    public static final String REWARD_AMOUNT_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String REWARD_ITEM_TYPE_GETTER_CALL = StringFog.decrypt("", "");
    public static final String REWARDED_VIDEO_LISTENER_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_MOB_AD_UNIT_ID_PROVIDER_CALL = StringFog.decrypt("", "");
    public static final String AD_SIZE_GETTER_CALL = StringFog.decrypt("", "");
    public static final String ADVERTISER_VIEW_GETTER_CALL = StringFog.decrypt("", "");
    public static final String CONTENT_AD_ADVERTISER_VIEW_GETTER_CALL = StringFog.decrypt("", "");
    public static final String APP_INSTALL_IMAGE_VIEW_PROVIDER_CALL = StringFog.decrypt("", "");
    public static final String BODY_VIEW_READER_CALL = StringFog.decrypt("", "");
    public static final String CALL_TO_ACTION_GETTER_CALL = StringFog.decrypt("", "");
    public static final String HEADLINE_VIEW_PROVIDER_CALL = StringFog.decrypt("", "");
    public static final String IMAGE_VIEW_GETTER_CALL = StringFog.decrypt("", "");
    public static final String IMAGE_VIEW_PROVIDER_CALL = StringFog.decrypt("", "");
    public static final String LOGO_VIEW_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_LISTENER_SETTER_CALL = StringFog.decrypt("", "");

    public MobileAdsFallbackRouter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class findClass(String name) {
        if (name.equals(MOBILE_ADS_CLASS)) {
            return MobileAds.class;
        }
        if (name.equals(AD_LISTENER_CLASS)) {
            return AdListener.class;
        }
        if (name.equals(PUBLISHER_AD_VIEW_CLASS)) {
            return PublisherAdView.class;
        }
        if (name.equals(NATIVE_CONTENT_AD_VIEW_CLASS)) {
            return NativeContentAdView.class;
        }
        if (name.equals(NATIVE_APP_INSTALL_AD_VIEW_CLASS)) {
            return NativeAppInstallAdView.class;
        }
        if (name.equals(UNIFIED_NATIVE_AD_VIEW_CLASS)) {
            return UnifiedNativeAdView.class;
        }
        if (name.equals(REWARD_ITEM_CLASS)) {
            return RewardItem.class;
        }
        if (name.equals(REWARDED_VIDEO_AD_CLASS)) {
            return RewardedVideoAd.class;
        }
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap map = new HashMap();
        map.put(MEDIA_VIEW_GETTER_CALL, new MediaViewGetter());
        map.put(UNIFIED_AD_MEDIA_VIEW_GETTER_CALL, new UnifiedAdMediaViewGetter());
        map.put(NATIVE_BODY_VIEW_GETTER_CALL, new NativeBodyViewGetter());
        map.put(NATIVE_ICON_VIEW_HANDLER_CALL, new NativeIconViewHandler());
        map.put(PRICE_VIEW_GETTER_CALL, new PriceViewGetter());
        map.put(APP_INSTALL_AD_PRICE_VIEW_GETTER_CALL, new AppInstallAdPriceViewGetter());
        map.put(STAR_RATING_GETTER_CALL, new StarRatingGetter());
        map.put(STORE_VIEW_EXTRACTOR_CALL, new StoreViewExtractor());
        map.put(STORE_VIEW_GETTER_CALL, new StoreViewGetter());
        map.put(VIDEO_CONTROLLER_GETTER_CALL, new VideoControllerGetter());
        map.put(REWARD_AMOUNT_FUNCTION_CALL, new RewardAmountFunction());
        map.put(REWARD_ITEM_TYPE_GETTER_CALL, new RewardItemTypeGetter());
        map.put(REWARDED_VIDEO_LISTENER_GETTER_CALL, new RewardedVideoListenerGetter());
        map.put(AD_MOB_AD_UNIT_ID_PROVIDER_CALL, new AdMobAdUnitIdProvider());
        map.put(AD_SIZE_GETTER_CALL, new AdSizeGetter());
        map.put(ADVERTISER_VIEW_GETTER_CALL, new AdvertiserViewGetter());
        map.put(CONTENT_AD_ADVERTISER_VIEW_GETTER_CALL, new ContentAdAdvertiserViewGetter());
        map.put(APP_INSTALL_IMAGE_VIEW_PROVIDER_CALL, new AppInstallImageViewProvider());
        map.put(BODY_VIEW_READER_CALL, new BodyViewReader());
        map.put(CALL_TO_ACTION_GETTER_CALL, new CallToActionGetter());
        map.put(HEADLINE_VIEW_PROVIDER_CALL, new HeadlineViewProvider());
        map.put(IMAGE_VIEW_GETTER_CALL, new ImageViewGetter());
        map.put(IMAGE_VIEW_PROVIDER_CALL, new ImageViewProvider());
        map.put(LOGO_VIEW_GETTER_CALL, new LogoViewGetter());
        map.put(AD_LISTENER_SETTER_CALL, new AdListenerSetter());
        return map;
    }
}
