package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.HashMap;

/**
 * The script-call router of Smaato: its getters and classes.
 * Calls and classes go by hidden names: the keys below.
 */
public final class SdkInfoImpl extends NativeCallRouter {
    public static final String SMAATO_SDK_CLASS = StringFog.decrypt("", "");
    public static final String AD_PRESENTER_CLASS = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_PRESENTER_CLASS = StringFog.decrypt("", "");
    public static final String API_AD_RESPONSE_CLASS = StringFog.decrypt("", "");
    public static final String VAST_SCENARIO_CLASS = StringFog.decrypt("", "");
    public static final String REWARDED_AD_EVENT_LISTENER_NOTIFICATIONS_CLASS = StringFog.decrypt("", "");
    public static final String BANNER_CREATIVE_ID_GETTER_CALL = StringFog.decrypt("", "");
    public static final String SMAATO_BANNER_LISTENER_SETTER_CALL = StringFog.decrypt("", "");
    public static final String BANNER_SPACE_ID_READER_CALL = StringFog.decrypt("", "");
    public static final String PUBLISHER_ID_PROVIDER_CALL = StringFog.decrypt("", "");
    public static final String ADD_STATE_LISTENER_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String SESSION_ID_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String SMAATO_CREATIVE_ID_PROVIDER_CALL = StringFog.decrypt("", "");
    public static final String PRESENTER_LISTENER_SETTER_CALL = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String RESPONSE_BODY_GETTER_CALL = StringFog.decrypt("", "");
    public static final String CLICK_TRACKING_URLS_GETTER_CALL = StringFog.decrypt("", "");
    public static final String IMAGE_URL_GETTER_CALL = StringFog.decrypt("", "");
    public static final String RICH_MEDIA_CONTENT_GETTER_CALL = StringFog.decrypt("", "");
    public static final String VAST_OBJECT_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String EVENT_LISTENER_SETTER_CALL = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_SPACE_ID_PROVIDER_CALL = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_SESSION_ID_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_CLICK_URL_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_EXPERIENCE_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String AD_LINK_GETTER_CALL = StringFog.decrypt("", "");
    public static final String ASSET_HTML_GETTER_CALL = StringFog.decrypt("", "");
    public static final String SMAATO_ASSET_URL_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String BRAND_AD_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String CLOSE_BUTTON_DELAY_GETTER_CALL = StringFog.decrypt("", "");
    public static final String CONTENT_INFO_ICON_URL_GETTER_CALL = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_RESOLVER_CALL = StringFog.decrypt("", "");
    public static final String CUSTOM_CTA_CHECKER_CALL = StringFog.decrypt("", "");
    public static final String CUSTOM_CTA_ENABLED_CHECKER_CALL = StringFog.decrypt("", "");
    public static final String CUSTOM_END_CARD_CHECKER_CALL = StringFog.decrypt("", "");
    public static final String END_CARD_CHECKER_CALL = StringFog.decrypt("", "");
    public static final String END_CARD_DELAY_GETTER_CALL = StringFog.decrypt("", "");
    public static final String HAS_CUSTOM_END_CARD_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String HTML_SKIP_OFFSET_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String IMPRESSION_ID_HANDLER_CALL = StringFog.decrypt("", "");
    public static final String MRAID_REWARDED_SKIP_OFFSET_GETTER_CALL = StringFog.decrypt("", "");
    public static final String REWARDED_SKIP_OFFSET_GETTER_CALL = StringFog.decrypt("", "");
    public static final String VAST_GETTER_CALL = StringFog.decrypt("", "");
    public static final String VIDEO_SKIP_OFFSET_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_BINDER_CALL = StringFog.decrypt("", "");
    public static final String RICH_MEDIA_AD_OBJECT_CONTENT_GETTER_CALL = StringFog.decrypt("", "");
    public static final String VAST_SCENARIO_GETTER_CALL = StringFog.decrypt("", "");
    public static final String STATIC_RESOURCE_URI_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String VAST_BEACON_URI_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String SMAATO_COMPANION_CLICK_THROUGH_GETTER_CALL = StringFog.decrypt("", "");
    public static final String RESOURCE_DATA_GETTER_CALL = StringFog.decrypt("", "");
    public static final String VAST_CREATIVE_DATA_READER_CALL = StringFog.decrypt("", "");
    public static final String VIDEO_CLICKS_GETTER_CALL = StringFog.decrypt("", "");
    public static final String COMPANION_SCENARIO_READER_CALL = StringFog.decrypt("", "");
    public static final String MEDIA_FILE_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_ID_READER_CALL = StringFog.decrypt("", "");
    public static final String VAST_CREATIVE_ID_HANDLER_CALL = StringFog.decrypt("", "");
    public static final String CLICK_THROUGH_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String CLICK_TRACKING_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String CLICK_URL_READER_CALL = StringFog.decrypt("", "");

    public SdkInfoImpl(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class findClass(String name) {
        if (name.equals(SMAATO_SDK_CLASS)) {
            return SmaatoSdk.class;
        }
        if (name.equals(AD_PRESENTER_CLASS)) {
            return AdPresenter.class;
        }
        if (name.equals(INTERSTITIAL_AD_PRESENTER_CLASS)) {
            return InterstitialAdPresenter.class;
        }
        if (name.equals(API_AD_RESPONSE_CLASS)) {
            return ApiAdResponse.class;
        }
        if (name.equals(VAST_SCENARIO_CLASS)) {
            return VastScenario.class;
        }
        if (name.equals(REWARDED_AD_EVENT_LISTENER_NOTIFICATIONS_CLASS)) {
            return RewardedAdEventListenerNotifications.class;
        }
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap map = new HashMap();
        map.put(BANNER_CREATIVE_ID_GETTER_CALL, new BannerCreativeIdGetter());
        map.put(SMAATO_BANNER_LISTENER_SETTER_CALL, new SmaatoBannerListenerSetter());
        map.put(BANNER_SPACE_ID_READER_CALL, new BannerSpaceIdReader());
        map.put(PUBLISHER_ID_PROVIDER_CALL, new PublisherIdProvider());
        map.put(ADD_STATE_LISTENER_FUNCTION_CALL, new AddStateListenerFunction());
        map.put(SESSION_ID_EXTRACTOR_CALL, new SessionIdExtractor());
        map.put(SMAATO_CREATIVE_ID_PROVIDER_CALL, new SmaatoCreativeIdProvider());
        map.put(PRESENTER_LISTENER_SETTER_CALL, new PresenterListenerSetter());
        map.put(CREATIVE_ID_EXTRACTOR_CALL, new CreativeIdExtractor());
        map.put(RESPONSE_BODY_GETTER_CALL, new ResponseBodyGetter());
        map.put(CLICK_TRACKING_URLS_GETTER_CALL, new ClickTrackingUrlsGetter());
        map.put(IMAGE_URL_GETTER_CALL, new ImageUrlGetter());
        map.put(RICH_MEDIA_CONTENT_GETTER_CALL, new RichMediaContentGetter());
        map.put(VAST_OBJECT_EXTRACTOR_CALL, new VastObjectExtractor());
        map.put(EVENT_LISTENER_SETTER_CALL, new EventListenerSetter());
        map.put(INTERSTITIAL_AD_SPACE_ID_PROVIDER_CALL, new InterstitialAdSpaceIdProvider());
        map.put(INTERSTITIAL_SESSION_ID_GETTER_CALL, new InterstitialSessionIdGetter());
        map.put(AD_CLICK_URL_GETTER_CALL, new AdClickUrlGetter());
        map.put(AD_EXPERIENCE_FUNCTION_CALL, new AdExperienceFunction());
        map.put(AD_LINK_GETTER_CALL, new AdLinkGetter());
        map.put(ASSET_HTML_GETTER_CALL, new AssetHtmlGetter());
        map.put(SMAATO_ASSET_URL_FUNCTION_CALL, new SmaatoAssetUrlFunction());
        map.put(BRAND_AD_EXTRACTOR_CALL, new BrandAdExtractor());
        map.put(CLOSE_BUTTON_DELAY_GETTER_CALL, new CloseButtonDelayGetter());
        map.put(CONTENT_INFO_ICON_URL_GETTER_CALL, new ContentInfoIconUrlGetter());
        map.put(CREATIVE_ID_RESOLVER_CALL, new CreativeIdResolver());
        map.put(CUSTOM_CTA_CHECKER_CALL, new CustomCtaChecker());
        map.put(CUSTOM_CTA_ENABLED_CHECKER_CALL, new CustomCtaEnabledChecker());
        map.put(CUSTOM_END_CARD_CHECKER_CALL, new CustomEndCardChecker());
        map.put(END_CARD_CHECKER_CALL, new EndCardChecker());
        map.put(END_CARD_DELAY_GETTER_CALL, new EndCardDelayGetter());
        map.put(HAS_CUSTOM_END_CARD_FUNCTION_CALL, new HasCustomEndCardFunction());
        map.put(HTML_SKIP_OFFSET_FUNCTION_CALL, new HtmlSkipOffsetFunction());
        map.put(IMPRESSION_ID_HANDLER_CALL, new ImpressionIdHandler());
        map.put(MRAID_REWARDED_SKIP_OFFSET_GETTER_CALL, new MraidRewardedSkipOffsetGetter());
        map.put(REWARDED_SKIP_OFFSET_GETTER_CALL, new RewardedSkipOffsetGetter());
        map.put(VAST_GETTER_CALL, new VastGetter());
        map.put(VIDEO_SKIP_OFFSET_FUNCTION_CALL, new VideoSkipOffsetFunction());
        map.put(REWARDED_LISTENER_BINDER_CALL, new RewardedListenerBinder());
        map.put(RICH_MEDIA_AD_OBJECT_CONTENT_GETTER_CALL, new RichMediaAdObjectContentGetter());
        map.put(VAST_SCENARIO_GETTER_CALL, new VastScenarioGetter());
        map.put(STATIC_RESOURCE_URI_FUNCTION_CALL, new StaticResourceUriFunction());
        map.put(VAST_BEACON_URI_EXTRACTOR_CALL, new VastBeaconUriExtractor());
        map.put(SMAATO_COMPANION_CLICK_THROUGH_GETTER_CALL, new SmaatoCompanionClickThroughGetter());
        map.put(RESOURCE_DATA_GETTER_CALL, new ResourceDataGetter());
        map.put(VAST_CREATIVE_DATA_READER_CALL, new VastCreativeDataReader());
        map.put(VIDEO_CLICKS_GETTER_CALL, new VideoClicksGetter());
        map.put(COMPANION_SCENARIO_READER_CALL, new CompanionScenarioReader());
        map.put(MEDIA_FILE_GETTER_CALL, new MediaFileGetter());
        map.put(AD_ID_READER_CALL, new AdIdReader());
        map.put(VAST_CREATIVE_ID_HANDLER_CALL, new VastCreativeIdHandler());
        map.put(CLICK_THROUGH_EXTRACTOR_CALL, new ClickThroughExtractor());
        map.put(CLICK_TRACKING_EXTRACTOR_CALL, new ClickTrackingExtractor());
        map.put(CLICK_URL_READER_CALL, new ClickUrlReader());
        return map;
    }
}
