package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;
import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;
import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

import java.util.HashMap;

/**
 * The script-call router of HyBid (PubNative): its getters and classes.
 * Calls and classes go by hidden names: the keys below.
 */
public final class NamedCallRouter extends NativeCallRouter {
    /**
     * Class keys: findClass compares a requested name against each of these with equals and
     * returns the SDK class it stands for.
     */
    public static final String HY_BID_CLASS = StringFog.decrypt("", "");
    public static final String AD_CLASS = StringFog.decrypt("", "");
    public static final String AD_DATA_CLASS = StringFog.decrypt("", "");
    public static final String VIDEO_AD_CLASS = StringFog.decrypt("", "");
    public static final String VIDEO_AD_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String WRAPPER_CLASS = StringFog.decrypt("", "");
    public static final String MEDIA_FILE_CLASS = StringFog.decrypt("", "");
    public static final String STATIC_RESOURCE_CLASS = StringFog.decrypt("", "");
    public static final String AD_PARAMS_CLASS = StringFog.decrypt("", "");
    /**
     * Call keys: each is a key of the map that createHandlerMap builds, so they must be distinct,
     * or a later put replaces the earlier handler.
     */
    public static final String APP_TOKEN_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_META_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_TO_JSON_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String ASSET_URL_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_GETTER_CALL = StringFog.decrypt("", "");
    public static final String VAST_URL_GETTER_CALL = StringFog.decrypt("", "");
    public static final String ZONE_ID_PROVIDER_CALL = StringFog.decrypt("", "");
    public static final String AD_DATA_JS_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_HTML_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_STRING_FIELD_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_URL_HANDLER_CALL = StringFog.decrypt("", "");
    public static final String VIDEO_AD_LISTENER_SETTER_CALL = StringFog.decrypt("", "");
    public static final String VIDEO_AD_REWARDED_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String AD_PARAMS_GETTER_CALL = StringFog.decrypt("", "");
    public static final String VIDEO_LISTENER_WRAPPER_CALL = StringFog.decrypt("", "");
    public static final String COMPANION_CLICK_THROUGH_GETTER_CALL = StringFog.decrypt("", "");
    public static final String COMPANION_ADS_RESOLVER_CALL = StringFog.decrypt("", "");
    public static final String CREATIVES_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String MEDIA_FILE_TEXT_GETTER_CALL = StringFog.decrypt("", "");
    public static final String STATIC_RESOURCE_TYPE_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String TEXT_OF_STATIC_RESOURCE_CALL = StringFog.decrypt("", "");
    public static final String CREATIVES_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String CLICK_THROUGH_READER_CALL = StringFog.decrypt("", "");
    public static final String CLICK_TRACKING_GETTER_CALL = StringFog.decrypt("", "");
    public static final String VAST_TAG_URI_GETTER_CALL = StringFog.decrypt("", "");
    public static final String WRAPPER_CREATIVES_GETTER_CALL = StringFog.decrypt("", "");
    public static final String CREATIVE_DATA_GETTER_CALL = StringFog.decrypt("", "");
    public static final String CREATIVE_ENVIRONMENT_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_PARAMS_ID_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String AD_PARAMS_READER_CALL = StringFog.decrypt("", "");
    public static final String END_CARD_CLICKS_HANDLER_CALL = StringFog.decrypt("", "");
    public static final String END_CARD_REDIRECT_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String END_CARD_URLS_GETTER_CALL = StringFog.decrypt("", "");
    public static final String VIDEO_FILE_URLS_RESOLVER_CALL = StringFog.decrypt("", "");

    public NamedCallRouter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The router's own name, as decrypted at each call.
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class findClass(String name) {
        // A null name throws NullPointerException here. The checks run in order, so if two keys
        // decrypted to the same text, the first class listed would win.
        if (name.equals(HY_BID_CLASS)) {
            return HyBid.class;
        }
        if (name.equals(AD_CLASS)) {
            return Ad.class;
        }
        if (name.equals(AD_DATA_CLASS)) {
            return AdData.class;
        }
        if (name.equals(VIDEO_AD_CLASS)) {
            return VideoAd.class;
        }
        if (name.equals(VIDEO_AD_LISTENER_CLASS)) {
            return VideoAdListener.class;
        }
        if (name.equals(WRAPPER_CLASS)) {
            return Wrapper.class;
        }
        if (name.equals(MEDIA_FILE_CLASS)) {
            return MediaFile.class;
        }
        if (name.equals(STATIC_RESOURCE_CLASS)) {
            return StaticResource.class;
        }
        if (name.equals(AD_PARAMS_CLASS)) {
            return AdParams.class;
        }
        // Any name that matches no key gives null rather than an exception.
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        // A new map with new handler instances on every call, so callers never share handlers
        // through it.
        HashMap map = new HashMap();
        map.put(APP_TOKEN_GETTER_CALL, new AppTokenGetter());
        map.put(AD_META_GETTER_CALL, new AdMetaGetter());
        map.put(AD_TO_JSON_FUNCTION_CALL, new AdToJsonFunction());
        map.put(ASSET_URL_FUNCTION_CALL, new AssetUrlFunction());
        map.put(CREATIVE_ID_GETTER_CALL, new CreativeIdGetter());
        map.put(VAST_URL_GETTER_CALL, new VastUrlGetter());
        map.put(ZONE_ID_PROVIDER_CALL, new ZoneIdProvider());
        map.put(AD_DATA_JS_GETTER_CALL, new AdDataJsGetter());
        map.put(AD_HTML_GETTER_CALL, new AdHtmlGetter());
        map.put(AD_STRING_FIELD_GETTER_CALL, new AdStringFieldGetter());
        map.put(AD_URL_HANDLER_CALL, new AdUrlHandler());
        map.put(VIDEO_AD_LISTENER_SETTER_CALL, new VideoAdListenerSetter());
        map.put(VIDEO_AD_REWARDED_FUNCTION_CALL, new VideoAdRewardedFunction());
        map.put(AD_PARAMS_GETTER_CALL, new AdParamsGetter());
        map.put(VIDEO_LISTENER_WRAPPER_CALL, new VideoListenerWrapper());
        map.put(COMPANION_CLICK_THROUGH_GETTER_CALL, new CompanionClickThroughGetter());
        map.put(COMPANION_ADS_RESOLVER_CALL, new CompanionAdsResolver());
        map.put(CREATIVES_FUNCTION_CALL, new CreativesFunction());
        map.put(MEDIA_FILE_TEXT_GETTER_CALL, new MediaFileTextGetter());
        map.put(STATIC_RESOURCE_TYPE_EXTRACTOR_CALL, new StaticResourceTypeExtractor());
        map.put(TEXT_OF_STATIC_RESOURCE_CALL, new TextOfStaticResource());
        map.put(CREATIVES_EXTRACTOR_CALL, new CreativesExtractor());
        map.put(CLICK_THROUGH_READER_CALL, new ClickThroughReader());
        map.put(CLICK_TRACKING_GETTER_CALL, new ClickTrackingGetter());
        map.put(VAST_TAG_URI_GETTER_CALL, new VastTagUriGetter());
        map.put(WRAPPER_CREATIVES_GETTER_CALL, new WrapperCreativesGetter());
        map.put(CREATIVE_DATA_GETTER_CALL, new CreativeDataGetter());
        map.put(CREATIVE_ENVIRONMENT_GETTER_CALL, new CreativeEnvironmentGetter());
        map.put(AD_PARAMS_ID_FUNCTION_CALL, new AdParamsIdFunction());
        map.put(AD_PARAMS_READER_CALL, new AdParamsReader());
        map.put(END_CARD_CLICKS_HANDLER_CALL, new EndCardClicksHandler());
        map.put(END_CARD_REDIRECT_EXTRACTOR_CALL, new EndCardRedirectExtractor());
        map.put(END_CARD_URLS_GETTER_CALL, new EndCardUrlsGetter());
        map.put(VIDEO_FILE_URLS_RESOLVER_CALL, new VideoFileUrlsResolver());
        // One handler per call key, 34 in all, each under the constant of the same name.
        return map;
    }
}
