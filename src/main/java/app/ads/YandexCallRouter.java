package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;

public class YandexCallRouter extends NetworkCallRouter {
    public static final String adActivityKeyA = StringFog.decrypt("", "");
    public static final String adActivityKeyB = StringFog.decrypt("", "");
    public static final String adActivityKeyC = StringFog.decrypt("", "");
    public static final String adInfoKey = StringFog.decrypt("", "");
    public static final String adPlaybackListenerKeyA = StringFog.decrypt("", "");
    public static final String adPlaybackListenerKeyB = StringFog.decrypt("", "");
    public static final String adRequestKey = StringFog.decrypt("", "");
    public static final String adTypeKey = StringFog.decrypt("", "");
    public static final String appOpenListenerKey = StringFog.decrypt("", "");
    public static final String bannerAdViewKeyA = StringFog.decrypt("", "");
    public static final String bannerAdViewKeyB = StringFog.decrypt("", "");
    public static final String bannerListenerKey = StringFog.decrypt("", "");
    public static final String impressionDataKey = StringFog.decrypt("", "");
    public static final String interstitialAdKey = StringFog.decrypt("", "");
    public static final String interstitialListenerKey = StringFog.decrypt("", "");
    public static final String interstitialListenerKeyB = StringFog.decrypt("", "");
    public static final String mediaFileKey = StringFog.decrypt("", "");
    public static final String mobileAdsKey = StringFog.decrypt("", "");
    public static final String rewardDataKeyA = StringFog.decrypt("", "");
    public static final String rewardDataKeyB = StringFog.decrypt("", "");
    public static final String rewardDataKeyC = StringFog.decrypt("", "");
    public static final String rewardDataKeyD = StringFog.decrypt("", "");
    public static final String rewardDataKeyE = StringFog.decrypt("", "");
    public static final String rewardDataKeyF = StringFog.decrypt("", "");
    public static final String rewardKey = StringFog.decrypt("", "");
    public static final String rewardKeyB = StringFog.decrypt("", "");
    public static final String rewardedAdKey = StringFog.decrypt("", "");
    public static final String rewardedAdKeyB = StringFog.decrypt("", "");
    public static final String rewardedListenerKey = StringFog.decrypt("", "");
    public static final String rewardedListenerKeyB = StringFog.decrypt("", "");
    public static final String videoAdKeyA = StringFog.decrypt("", "");
    public static final String videoAdKeyB = StringFog.decrypt("", "");
    public static final String videoControllerKey = StringFog.decrypt("", "");
    public static final String videoEventListenerKey = StringFog.decrypt("", "");
    public static final String videoPlaybackListenerKey = StringFog.decrypt("", "");

    @Override // app.ads.NativeCallRouter
    public Class findClass(String name) {
        int index;
        switch (name.hashCode()) {
            case -1850459313:
                if (name.equals(rewardKeyB)) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -1836618638:
                if (name.equals(adActivityKeyB)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -1666698098:
                if (name.equals(mobileAdsKey)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                if (name.equals(videoEventListenerKey)) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -1338246468:
                if (name.equals(bannerAdViewKeyB)) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -1139615429:
                if (name.equals(adActivityKeyC)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1115843213:
                if (name.equals(impressionDataKey)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -650052115:
                if (name.equals(videoPlaybackListenerKey)) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -610771047:
                if (name.equals(rewardDataKeyF)) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case -609786639:
                if (name.equals(rewardedAdKeyB)) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -572702516:
                if (name.equals(adRequestKey)) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -564429827:
                if (name.equals(rewardedListenerKeyB)) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -150968480:
                if (name.equals(mediaFileKey)) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 308060116:
                if (name.equals(bannerAdViewKeyA)) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 320151695:
                if (name.equals(interstitialAdKey)) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 871099991:
                if (name.equals(videoControllerKey)) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if (name.equals(bannerListenerKey)) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                if (name.equals(interstitialListenerKeyB)) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 1379198624:
                if (name.equals(appOpenListenerKey)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1955530641:
                if (name.equals(adInfoKey)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 1955869213:
                if (name.equals(adTypeKey)) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 2117435870:
                if (name.equals(videoAdKeyB)) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AppOpenAdEventListener.class;
            case 5:
                return AdType.class;
            case 6:
                return ImpressionData.class;
            case 7:
                return MobileAds.class;
            case 8:
            case 9:
                return BannerAdView.class;
            case 10:
                return VideoController.class;
            case 11:
                return VideoEventListener.class;
            case 12:
                return BannerAdEventListener.class;
            case 13:
                return InterstitialAd.class;
            case 14:
                return InterstitialAdEventListener.class;
            case 15:
                return Reward.class;
            case 16:
                return RewardedAd.class;
            case 17:
                return RewardedAdEventListener.class;
            case 18:
                return VideoAdPlaybackListener.class;
            case 19:
                return MediaFile.class;
            case 20:
                return VideoAd.class;
            case 21:
                return RewardData.class;
            default:
                return null;
        }
    }

    @Override // app.ads.NativeCallRouter
    public final HashMap createHandlerMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(adPlaybackListenerKeyA, new AdSdkBridgeDispatcher(this, 18));
        hashMap.put(adPlaybackListenerKeyB, new AdSdkBridgeDispatcher(this, 19));
        hashMap.put(videoAdKeyA, new AdSdkBridgeDispatcher(this, 20));
        hashMap.put(rewardDataKeyA, new AdSdkBridgeDispatcher(this, 21));
        hashMap.put(rewardDataKeyB, new AdSdkBridgeDispatcher(this, 22));
        hashMap.put(rewardDataKeyC, new AdSdkBridgeDispatcher(this, 23));
        hashMap.put(rewardDataKeyD, new AdSdkBridgeDispatcher(this, 24));
        hashMap.put(rewardDataKeyE, new AdSdkBridgeDispatcher(this, 25));
        hashMap.put(adActivityKeyA, new AdSdkBridgeDispatcher(this, 0));
        hashMap.put(interstitialListenerKey, new AdSdkBridgeDispatcher(this, 14));
        hashMap.put(rewardKey, new AdSdkBridgeDispatcher(this, 15));
        hashMap.put(rewardedAdKey, new AdSdkBridgeDispatcher(this, 16));
        hashMap.put(rewardedListenerKey, new AdSdkBridgeDispatcher(this, 17));
        return hashMap;
    }

    public YandexCallRouter(String str) {
        super(str);
    }

    @Override // app.ads.NativeCallRouter
    public String computeName() {
        return MobileAds.getLibraryVersion();
    }
}
