package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.services.banners.BannerView;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import ads.model.AdObject;
import appcontext.AdFormatHelper;
import app.gateway.DiagnosticEvent;

import java.util.ArrayList;

public final class AdSdkBridgeDispatcher implements u3ef {
    public final int opcode;

    public AdSdkBridgeDispatcher(NetworkCallRouter format, int opcode) {
        this.opcode = opcode;
    }

    private final Object getUnityAdsListener(ArrayList args, ci resultContext) {
        return UnityAds.getListener();
    }

    private final Object getInterstitialInfo(ArrayList args, ci resultContext) {
        return ((InterstitialAd) args.get(0)).getInfo();
    }

    private final Object getRewardedInfo(ArrayList args, ci resultContext) {
        return ((RewardedAd) args.get(0)).getInfo();
    }

    @Override
    public final Object a(ArrayList args, ci resultContext) {
        switch (opcode) {
            case 0:
                ((InterstitialAd) args.get(0)).setAdEventListener((InterstitialAdEventListener) args.get(1));
                return null;
            case 1:
                return ((BannerView) args.get(0)).getPlacementId();
            case 2:
                return ((BannerView) args.get(0)).getListener();
            case 3:
                ((BannerView) args.get(0)).setListener((BannerView.IListener) args.get(1));
                return null;
            case 4:
                return ((AdObject) args.get(0)).getOpportunityId();
            case 5:
                return ((AdObject) args.get(0)).getPlacementId();
            case 6:
                return ((AdObject) args.get(0)).getLoadOptions();
            case 7:
                return ((UnityAdsLoadOptions) args.get(0)).getData();
            case 8:
                return AdFormatHelper.getContext();
            case 9:
                return ((DiagnosticEvent) args.get(0)).getEventType();
            case 10:
                return ((DiagnosticEvent) args.get(0)).getCustomEventType();
            case 11:
                return ((AdObject) args.get(0)).getTrackingToken().toByteArray();
            case 12:
                return AdFormatHelper.getContext();
            case 13:
                return getUnityAdsListener(args, resultContext);
            case 14:
                return ((MediaFile) args.get(0)).getUrl();
            case 15:
                return ((VideoAd) args.get(0)).getMediaFile();
            case 16:
                return ((VideoAd) args.get(0)).getInfo();
            case 17:
                ((BannerAdView) args.get(0)).setBannerAdEventListener((BannerAdEventListener) args.get(1));
                return null;
            case 18:
                return ((AdInfo) args.get(0)).getAdUnitId();
            case 19:
                return ((ImpressionData) args.get(0)).getRawData();
            case 20:
                ((VideoController) args.get(0)).setVideoEventListener((VideoEventListener) args.get(1));
                return null;
            case 21:
                return getInterstitialInfo(args, resultContext);
            case 22:
                return ((Reward) args.get(0)).getAmount();
            case 23:
                return ((Reward) args.get(0)).getType();
            case 24:
                return getRewardedInfo(args, resultContext);
            case 25:
                ((RewardedAd) args.get(0)).setAdEventListener((RewardedAdEventListener) args.get(1));
                return null;
            case 26:
                return ((CampaignEx) args.get(0)).getAdType();
            case 27:
                ((MBBannerView) args.get(0)).setBannerAdListener((BannerAdListener) args.get(1));
                return null;
            case 28:
                return ((CampaignEx) args.get(0)).getId();
            default:
                return ((CampaignEx) args.get(0)).getIconUrl();
        }
    }
}
