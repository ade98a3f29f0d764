package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.HashMap;

/**
 * The script-call router of the newer Google Mobile Ads SDK: its getters and classes.
 * Calls and classes go by hidden names: the keys below.
 */
public final class SdkCallRouter extends NativeCallRouter {
    public static final String MOBILE_ADS_CLASS = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_CLASS = StringFog.decrypt("", "");
    public static final String REWARDED_AD_CLASS = StringFog.decrypt("", "");
    public static final String REWARDED_INTERSTITIAL_AD_CLASS = StringFog.decrypt("", "");
    public static final String RESPONSE_INFO_GETTER_CALL = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_RESPONSE_INFO_GETTER_CALL = StringFog.decrypt("", "");
    public static final String RESPONSE_INFO_RESOLVER_CALL = StringFog.decrypt("", "");
    public static final String REWARD_ITEM_PROVIDER_CALL = StringFog.decrypt("", "");
    public static final String REWARD_ITEM_READER_CALL = StringFog.decrypt("", "");
    public static final String REWARDED_AD_METADATA_PROVIDER_CALL = StringFog.decrypt("", "");
    public static final String REWARDED_INTERSTITIAL_METADATA_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String LOADED_SOURCE_INFO_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_SOURCE_NAME_HANDLER_CALL = StringFog.decrypt("", "");
    public static final String BANNER_AD_GETTER_CALL = StringFog.decrypt("", "");

    public SdkCallRouter(String name) {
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
        if (name.equals(INTERSTITIAL_AD_CLASS)) {
            return InterstitialAd.class;
        }
        if (name.equals(REWARDED_AD_CLASS)) {
            return RewardedAd.class;
        }
        if (name.equals(REWARDED_INTERSTITIAL_AD_CLASS)) {
            return RewardedInterstitialAd.class;
        }
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap map = new HashMap();
        map.put(RESPONSE_INFO_GETTER_CALL, new ResponseInfoGetter());
        map.put(INTERSTITIAL_RESPONSE_INFO_GETTER_CALL, new InterstitialResponseInfoGetter());
        map.put(RESPONSE_INFO_RESOLVER_CALL, new ResponseInfoResolver());
        map.put(REWARD_ITEM_PROVIDER_CALL, new RewardItemProvider());
        map.put(REWARD_ITEM_READER_CALL, new RewardItemReader());
        map.put(REWARDED_AD_METADATA_PROVIDER_CALL, new RewardedAdMetadataProvider());
        map.put(REWARDED_INTERSTITIAL_METADATA_FUNCTION_CALL, new RewardedInterstitialMetadataFunction());
        map.put(LOADED_SOURCE_INFO_GETTER_CALL, new LoadedSourceInfoGetter());
        map.put(AD_SOURCE_NAME_HANDLER_CALL, new AdSourceNameHandler());
        map.put(BANNER_AD_GETTER_CALL, new BannerAdGetter());
        return map;
    }
}
