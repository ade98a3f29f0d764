package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.AdFormat;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsBaseOptions;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerErrorCode;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerHide;
import com.unity3d.services.banners.BannerShow;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.BannerViewCache;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBannerSize;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.api.Banner;
import com.unity3d.services.banners.api.BannerListener;
import com.unity3d.services.banners.configuration.BannersModuleConfiguration;
import com.unity3d.services.banners.properties.BannerProperties;
import com.unity3d.services.banners.view.BannerEvent;
import com.unity3d.services.banners.view.BannerPosition;
import com.unity3d.services.banners.view.BannerWebPlayerContainer;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.core.CustomEvent;

import ad.WebViewBridge2;
import appcontext.AdFormatHelper;
import app.gateway.DiagnosticEvent;
import ads.model.AdObject;

import java.util.HashMap;

public final class UnityAdsCallRouter extends NetworkCallRouter {
    public static final String CURRENT_APP_GETTER_KEY;
    public static final String WEB_APP_BRIDGE_FACTORY_KEY;
    public static final String WEB_VIEW_APP_HANDLER_KEY;
    public static final String INDEXED_HANDLER_12_KEY;
    public static final String INDEXED_HANDLER_13_KEY;
    public static final String SIMPLE_HANDLER_KEY;
    public static final String UNITY_LISTENER_REMOVER_KEY;
    public static final String ADD_UNITY_LISTENER_KEY;
    public static final String WEB_VIEW_CATEGORY_MAPPER_KEY;
    public static final String WEB_REQUEST_STATUS_MAPPER_KEY;
    public static final String INDEXED_HANDLER_1_KEY;
    public static final String INDEXED_HANDLER_2_KEY;
    public static final String INDEXED_HANDLER_3_KEY;
    public static final String UNITY_ADS_CLASS_KEY;
    public static final String UNITY_ADS_LISTENER_CLASS_KEY;
    public static final String UNITY_ADS_EXTENDED_LISTENER_CLASS_KEY;
    public static final String WEB_VIEW_APP_CLASS_KEY;
    public static final String WRAPPED_WEB_VIEW_APP_CLASS_KEY;
    public static final String WEB_REQUEST_EVENT_CLASS_KEY;
    public static final String WEB_VIEW_EVENT_CATEGORY_CLASS_KEY;
    public static final String UNITY_MONETIZATION_CLASS_KEY;
    public static final String SHOW_AD_LISTENER_ADAPTER_CLASS_KEY;
    public static final String CUSTOM_EVENT_CLASS_KEY;
    public static final String WEB_VIEW_BRIDGE_CLASS_KEY;
    public static final String WEB_VIEW_CLASS_KEY;
    public static final String AD_UNIT_ACTIVITY_CLASS_KEY;
    public static final String BANNER_CLASS_KEY;
    public static final String UNITY_BANNERS_CLASS_KEY;
    public static final String UNITY_BANNER_SIZE_CLASS_KEY;
    public static final String BANNER_SHOW_CLASS_KEY;
    public static final String BANNER_HIDE_CLASS_KEY;
    public static final String BANNER_EVENT_CLASS_KEY;
    public static final String BANNER_LISTENER_CLASS_KEY;
    public static final String BANNERS_MODULE_CONFIGURATION_CLASS_KEY;
    public static final String BANNER_PROPERTIES_CLASS_KEY;
    public static final String BANNER_POSITION_CLASS_KEY;
    public static final String BANNER_WEB_PLAYER_CONTAINER_CLASS_KEY;
    public static final String BANNER_ERROR_CODE_CLASS_KEY;
    public static final String BANNER_ERROR_INFO_CLASS_KEY;
    public static final String BANNER_VIEW_CLASS_KEY;
    public static final String BANNER_VIEW_ALT_CLASS_KEY;
    public static final String BANNER_VIEW_IMPL_CLASS_KEY;
    public static final String BANNER_VIEW_IMPL_ALT_CLASS_KEY;
    public static final String BANNER_VIEW_CACHE_CLASS_KEY;
    public static final String UNITY_BANNER_LISTENER_CLASS_KEY;
    public static final String BANNER_VIEW_ILISTENER_CLASS_KEY;
    public static final String BANNER_VIEW_LISTENER_CLASS_KEY;
    public static final String FULL_SCREEN_WEB_VIEW_DISPLAY_CLASS_KEY;
    public static final String FULL_SCREEN_WEB_VIEW_DISPLAY_ALT_CLASS_KEY;
    public static final String AD_OBJECT_CLASS_KEY;
    public static final String AD_PLAYER_CLASS_KEY;
    public static final String UNITY_ADS_LOAD_OPTIONS_CLASS_KEY;
    public static final String UNITY_ADS_BASE_OPTIONS_CLASS_KEY;
    public static final String AD_FORMAT_CLASS_KEY;
    public static final String AD_FORMAT_HELPER_CLASS_KEY;
    public static final String ADAPTER_OPTIONS_CLASS_KEY;
    public static final String UNITY_ADS_SHOW_LISTENER_CLASS_KEY;
    public static final String INDEXED_HANDLER_4_KEY;
    public static final String INDEXED_HANDLER_5_KEY;
    public static final String INDEXED_HANDLER_6_KEY;
    public static final String INDEXED_HANDLER_7_KEY;
    public static final String INDEXED_HANDLER_8_KEY;
    public static final String INDEXED_HANDLER_9_KEY;
    public static final String INDEXED_HANDLER_10_KEY;
    public static final String INDEXED_HANDLER_11_KEY;

    public UnityAdsCallRouter(final String advertisingId) {
        super(advertisingId);
    }

    @Override
    public final String computeName() {
        String version = UnityAds.getVersion();
        if (version != null) {
            return version.split(StringFog.decrypt("", ""))[0];
        }
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        CurrentAppGetter currentAppGetter = new CurrentAppGetter();
        hashMap.put(UnityAdsCallRouter.CURRENT_APP_GETTER_KEY, currentAppGetter);
        WebAppBridgeFactory webAppBridgeFactory = new WebAppBridgeFactory();
        hashMap.put(UnityAdsCallRouter.WEB_APP_BRIDGE_FACTORY_KEY, webAppBridgeFactory);
        WebViewAppHandler webViewAppHandler = new WebViewAppHandler();
        hashMap.put(UnityAdsCallRouter.WEB_VIEW_APP_HANDLER_KEY, webViewAppHandler);
        AdSdkBridgeDispatcher downloadTarget12 = new AdSdkBridgeDispatcher(this, 12);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_12_KEY, downloadTarget12);
        AdSdkBridgeDispatcher downloadTarget13 = new AdSdkBridgeDispatcher(this, 13);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_13_KEY, downloadTarget13);
        SimpleHandler Runnable = new SimpleHandler();
        hashMap.put(UnityAdsCallRouter.SIMPLE_HANDLER_KEY, Runnable);
        AddUnityListener addUnityListener = new AddUnityListener();
        hashMap.put(UnityAdsCallRouter.ADD_UNITY_LISTENER_KEY, addUnityListener);
        UnityListenerRemover unityListenerRemover = new UnityListenerRemover();
        hashMap.put(UnityAdsCallRouter.UNITY_LISTENER_REMOVER_KEY, unityListenerRemover);
        WebViewCategoryMapper webViewCategoryMapper = new WebViewCategoryMapper();
        hashMap.put(UnityAdsCallRouter.WEB_VIEW_CATEGORY_MAPPER_KEY, webViewCategoryMapper);
        WebRequestStatusMapper webRequestStatusMapper = new WebRequestStatusMapper();
        hashMap.put(UnityAdsCallRouter.WEB_REQUEST_STATUS_MAPPER_KEY, webRequestStatusMapper);
        AdSdkBridgeDispatcher downloadTarget1 = new AdSdkBridgeDispatcher(this, 1);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_1_KEY, downloadTarget1);
        AdSdkBridgeDispatcher downloadTarget2 = new AdSdkBridgeDispatcher(this, 2);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_2_KEY, downloadTarget2);
        AdSdkBridgeDispatcher downloadTarget3 = new AdSdkBridgeDispatcher(this, 3);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_3_KEY, downloadTarget3);
        AdSdkBridgeDispatcher downloadTarget4 = new AdSdkBridgeDispatcher(this, 4);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_4_KEY, downloadTarget4);
        AdSdkBridgeDispatcher downloadTarget5 = new AdSdkBridgeDispatcher(this, 5);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_5_KEY, downloadTarget5);
        AdSdkBridgeDispatcher downloadTarget6 = new AdSdkBridgeDispatcher(this, 6);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_6_KEY, downloadTarget6);
        AdSdkBridgeDispatcher downloadTarget7 = new AdSdkBridgeDispatcher(this, 7);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_7_KEY, downloadTarget7);
        AdSdkBridgeDispatcher downloadTarget8 = new AdSdkBridgeDispatcher(this, 8);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_8_KEY, downloadTarget8);
        AdSdkBridgeDispatcher downloadTarget9 = new AdSdkBridgeDispatcher(this, 9);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_9_KEY, downloadTarget9);
        AdSdkBridgeDispatcher downloadTarget10 = new AdSdkBridgeDispatcher(this, 10);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_10_KEY, downloadTarget10);
        AdSdkBridgeDispatcher downloadTarget11 = new AdSdkBridgeDispatcher(this, 11);
        hashMap.put(UnityAdsCallRouter.INDEXED_HANDLER_11_KEY, downloadTarget11);
        return hashMap;
    }

    // Maps a lookup key to an SDK class; null for unknown keys.
    @Override
    public final Class findClass(final String s) {
        switch (s.hashCode()) {
            default: {
                return null;
            }
            case -2043984616: {
                if (s.equals(UnityAdsCallRouter.BANNER_WEB_PLAYER_CONTAINER_CLASS_KEY)) {
                    return BannerWebPlayerContainer.class;
                }
                return null;
            }
            case -2015334886: {
                if (s.equals(UnityAdsCallRouter.AD_FORMAT_CLASS_KEY)) {
                    return AdFormat.class;
                }
                return null;
            }
            case -1797664962: {
                if (s.equals(UnityAdsCallRouter.UNITY_MONETIZATION_CLASS_KEY)) {
                    return UnityMonetization.class;
                }
                return null;
            }
            case -1769924254: {
                if (s.equals(UnityAdsCallRouter.AD_OBJECT_CLASS_KEY)) {
                    return AdObject.class;
                }
                return null;
            }
            case -1719935914: {
                if (s.equals(UnityAdsCallRouter.BANNER_VIEW_IMPL_CLASS_KEY)) {
                    return com.unity3d.services.banners.view.BannerView.class;
                }
                return null;
            }
            case -1673897431: {
                if (s.equals(UnityAdsCallRouter.BANNER_ERROR_CODE_CLASS_KEY)) {
                    return BannerErrorCode.class;
                }
                return null;
            }
            case -1673719574: {
                if (s.equals(UnityAdsCallRouter.BANNER_ERROR_INFO_CLASS_KEY)) {
                    return BannerErrorInfo.class;
                }
                return null;
            }
            case -1627944928: {
                if (s.equals(UnityAdsCallRouter.BANNER_LISTENER_CLASS_KEY)) {
                    return BannerListener.class;
                }
                return null;
            }
            case -1543737546: {
                if (s.equals(UnityAdsCallRouter.UNITY_ADS_CLASS_KEY)) {
                    return UnityAds.class;
                }
                return null;
            }
            case -1347165098: {
                if (s.equals(UnityAdsCallRouter.WRAPPED_WEB_VIEW_APP_CLASS_KEY)) {
                    return WrappedWebViewApp.class;
                }
                return null;
            }
            case -1258512514: {
                if (s.equals(UnityAdsCallRouter.AD_FORMAT_HELPER_CLASS_KEY)) {
                    return AdFormatHelper.class;
                }
                return null;
            }
            case -1251710408: {
                if (s.equals(UnityAdsCallRouter.BANNER_VIEW_IMPL_ALT_CLASS_KEY)) {
                    return com.unity3d.services.banners.view.BannerView.class;
                }
                return null;
            }
            case -858834302: {
                if (s.equals(UnityAdsCallRouter.UNITY_BANNER_SIZE_CLASS_KEY)) {
                    return UnityBannerSize.class;
                }
                return null;
            }
            case -800280637: {
                if (s.equals(UnityAdsCallRouter.BANNERS_MODULE_CONFIGURATION_CLASS_KEY)) {
                    return BannersModuleConfiguration.class;
                }
                return null;
            }
            case -618035586: {
                if (s.equals(UnityAdsCallRouter.WEB_VIEW_CLASS_KEY)) {
                    return WebView.class;
                }
                return null;
            }
            case -598903877: {
                if (s.equals(UnityAdsCallRouter.SHOW_AD_LISTENER_ADAPTER_CLASS_KEY)) {
                    return ShowAdListenerAdapter.class;
                }
                return null;
            }
            case -553681069: {
                if (s.equals(UnityAdsCallRouter.AD_PLAYER_CLASS_KEY)) {
                    return com.unity3d.ads.adplayer.WebViewAdPlayer.class;
                }
                return null;
            }
            case -327500225: {
                if (s.equals(UnityAdsCallRouter.WEB_VIEW_EVENT_CATEGORY_CLASS_KEY)) {
                    return WebViewEventCategory.class;
                }
                return null;
            }
            case -324825325: {
                if (s.equals(UnityAdsCallRouter.ADAPTER_OPTIONS_CLASS_KEY)) {
                    return DiagnosticEvent.class;
                }
                return null;
            }
            case -324012869: {
                if (s.equals(UnityAdsCallRouter.WEB_VIEW_BRIDGE_CLASS_KEY)) {
                    return WebViewBridge2.class;
                }
                return null;
            }
            case -262912338: {
                if (s.equals(UnityAdsCallRouter.BANNER_EVENT_CLASS_KEY)) {
                    return BannerEvent.class;
                }
                return null;
            }
            case -249507173: {
                if (s.equals(UnityAdsCallRouter.FULL_SCREEN_WEB_VIEW_DISPLAY_ALT_CLASS_KEY)) {
                    return FullScreenWebViewDisplay.class;
                }
                return null;
            }
            case -133620343: {
                if (s.equals(UnityAdsCallRouter.CUSTOM_EVENT_CLASS_KEY)) {
                    return CustomEvent.class;
                }
                return null;
            }
            case -30759555: {
                if (s.equals(UnityAdsCallRouter.UNITY_ADS_LISTENER_CLASS_KEY)) {
                    return IUnityAdsListener.class;
                }
                return null;
            }
            case 29694293: {
                if (s.equals(UnityAdsCallRouter.UNITY_ADS_SHOW_LISTENER_CLASS_KEY)) {
                    return IUnityAdsShowListener.class;
                }
                return null;
            }
            case 67119908: {
                if (s.equals(UnityAdsCallRouter.FULL_SCREEN_WEB_VIEW_DISPLAY_CLASS_KEY)) {
                    return FullScreenWebViewDisplay.class;
                }
                return null;
            }
            case 252148886: {
                if (s.equals(UnityAdsCallRouter.AD_UNIT_ACTIVITY_CLASS_KEY)) {
                    return AdUnitActivity.class;
                }
                return null;
            }
            case 539301490: {
                if (s.equals(UnityAdsCallRouter.UNITY_ADS_BASE_OPTIONS_CLASS_KEY)) {
                    return UnityAdsBaseOptions.class;
                }
                return null;
            }
            case 626721475: {
                if (s.equals(UnityAdsCallRouter.WEB_VIEW_APP_CLASS_KEY)) {
                    return WebViewApp.class;
                }
                return null;
            }
            case 692588017: {
                if (s.equals(UnityAdsCallRouter.BANNER_VIEW_CACHE_CLASS_KEY)) {
                    return BannerViewCache.class;
                }
                return null;
            }
            case 819533772: {
                if (s.equals(UnityAdsCallRouter.UNITY_BANNER_LISTENER_CLASS_KEY)) {
                    return IUnityBannerListener.class;
                }
                return null;
            }
            case 961427118: {
                if (s.equals(UnityAdsCallRouter.BANNER_HIDE_CLASS_KEY)) {
                    return BannerHide.class;
                }
                return null;
            }
            case 961754217: {
                if (s.equals(UnityAdsCallRouter.BANNER_SHOW_CLASS_KEY)) {
                    return BannerShow.class;
                }
                return null;
            }
            case 961844241: {
                if (s.equals(UnityAdsCallRouter.BANNER_VIEW_CLASS_KEY)) {
                    return BannerView.class;
                }
                return null;
            }
            case 1067215379: {
                if (s.equals(UnityAdsCallRouter.BANNER_VIEW_ALT_CLASS_KEY)) {
                    return BannerView.class;
                }
                return null;
            }
            case 1246120607: {
                if (s.equals(UnityAdsCallRouter.WEB_REQUEST_EVENT_CLASS_KEY)) {
                    return WebRequestEvent.class;
                }
                return null;
            }
            case 1326268204: {
                if (s.equals(UnityAdsCallRouter.BANNER_VIEW_ILISTENER_CLASS_KEY)) {
                    return BannerView.IListener.class;
                }
                return null;
            }
            case 1374920114: {
                if (s.equals(UnityAdsCallRouter.UNITY_BANNERS_CLASS_KEY)) {
                    return UnityBanners.class;
                }
                return null;
            }
            case 1407526303: {
                if (s.equals(UnityAdsCallRouter.BANNER_PROPERTIES_CLASS_KEY)) {
                    return BannerProperties.class;
                }
                return null;
            }
            case 1646468069: {
                if (s.equals(UnityAdsCallRouter.BANNER_VIEW_LISTENER_CLASS_KEY)) {
                    return BannerView.Listener.class;
                }
                return null;
            }
            case 1658279126: {
                if (s.equals(UnityAdsCallRouter.UNITY_ADS_EXTENDED_LISTENER_CLASS_KEY)) {
                    return IUnityAdsExtendedListener.class;
                }
                return null;
            }
            case 1982491468: {
                if (s.equals(UnityAdsCallRouter.BANNER_CLASS_KEY)) {
                    return Banner.class;
                }
                return null;
            }
            case 2020034237: {
                if (s.equals(UnityAdsCallRouter.UNITY_ADS_LOAD_OPTIONS_CLASS_KEY)) {
                    return UnityAdsLoadOptions.class;
                }
                return null;
            }
            case 2068667541: {
                if (s.equals(UnityAdsCallRouter.BANNER_POSITION_CLASS_KEY)) {
                    return BannerPosition.class;
                }
                return null;
            }
        }
    }

    static {
        CURRENT_APP_GETTER_KEY = StringFog.decrypt("", "");
        WEB_APP_BRIDGE_FACTORY_KEY = StringFog.decrypt("", "");
        WEB_VIEW_APP_HANDLER_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_12_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_13_KEY = StringFog.decrypt("", "");
        SIMPLE_HANDLER_KEY = StringFog.decrypt("", "");
        UNITY_LISTENER_REMOVER_KEY = StringFog.decrypt("", "");
        ADD_UNITY_LISTENER_KEY = StringFog.decrypt("", "");
        WEB_VIEW_CATEGORY_MAPPER_KEY = StringFog.decrypt("", "");
        WEB_REQUEST_STATUS_MAPPER_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_1_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_2_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_3_KEY = StringFog.decrypt("", "");
        UNITY_ADS_CLASS_KEY = StringFog.decrypt("", "");
        UNITY_ADS_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
        UNITY_ADS_EXTENDED_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
        WEB_VIEW_APP_CLASS_KEY = StringFog.decrypt("", "");
        WRAPPED_WEB_VIEW_APP_CLASS_KEY = StringFog.decrypt("", "");
        WEB_REQUEST_EVENT_CLASS_KEY = StringFog.decrypt("", "");
        WEB_VIEW_EVENT_CATEGORY_CLASS_KEY = StringFog.decrypt("", "");
        UNITY_MONETIZATION_CLASS_KEY = StringFog.decrypt("", "");
        SHOW_AD_LISTENER_ADAPTER_CLASS_KEY = StringFog.decrypt("", "");
        CUSTOM_EVENT_CLASS_KEY = StringFog.decrypt("", "");
        WEB_VIEW_BRIDGE_CLASS_KEY = StringFog.decrypt("", "");
        WEB_VIEW_CLASS_KEY = StringFog.decrypt("", "");
        AD_UNIT_ACTIVITY_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_CLASS_KEY = StringFog.decrypt("", "");
        UNITY_BANNERS_CLASS_KEY = StringFog.decrypt("", "");
        UNITY_BANNER_SIZE_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_SHOW_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_HIDE_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_EVENT_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
        BANNERS_MODULE_CONFIGURATION_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_PROPERTIES_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_POSITION_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_WEB_PLAYER_CONTAINER_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_ERROR_CODE_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_ERROR_INFO_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_VIEW_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_VIEW_ALT_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_VIEW_IMPL_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_VIEW_IMPL_ALT_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_VIEW_CACHE_CLASS_KEY = StringFog.decrypt("", "");
        UNITY_BANNER_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_VIEW_ILISTENER_CLASS_KEY = StringFog.decrypt("", "");
        BANNER_VIEW_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
        FULL_SCREEN_WEB_VIEW_DISPLAY_CLASS_KEY = StringFog.decrypt("", "");
        FULL_SCREEN_WEB_VIEW_DISPLAY_ALT_CLASS_KEY = StringFog.decrypt("", "");
        AD_OBJECT_CLASS_KEY = StringFog.decrypt("", "");
        AD_PLAYER_CLASS_KEY = StringFog.decrypt("", "");
        UNITY_ADS_LOAD_OPTIONS_CLASS_KEY = StringFog.decrypt("", "");
        UNITY_ADS_BASE_OPTIONS_CLASS_KEY = StringFog.decrypt("", "");
        AD_FORMAT_CLASS_KEY = StringFog.decrypt("", "");
        AD_FORMAT_HELPER_CLASS_KEY = StringFog.decrypt("", "");
        ADAPTER_OPTIONS_CLASS_KEY = StringFog.decrypt("", "");
        UNITY_ADS_SHOW_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_4_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_5_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_6_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_7_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_8_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_9_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_10_KEY = StringFog.decrypt("", "");
        INDEXED_HANDLER_11_KEY = StringFog.decrypt("", "");
    }
}
