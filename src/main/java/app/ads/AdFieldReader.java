package app.ads;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdListener;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class AdFieldReader implements u3ef {
    public final int kind;

    public AdFieldReader(NativeCallRouter format, int kind) {
        this.kind = kind;
    }

    private Object getSdkInstance(ArrayList args, ci result) {
        return MBridgeSDKFactory.getMBridgeSDK();
    }

    @Override
    public final Object a(ArrayList args, ci result) {
        switch (kind) {
            case 0: return ((CampaignEx) args.get(0)).getImageUrl();
            case 1: return ((CampaignEx) args.get(0)).getLinkType();
            case 2: return ((CampaignEx) args.get(0)).getClickURL();
            case 3: return ((CampaignEx) args.get(0)).getPackageName();
            case 4: return ((CampaignEx) args.get(0)).getNativeVideoTrackingString();
            case 5: return ((RewardInfo) args.get(0)).getRewardAmount();
            case 6: return ((RewardInfo) args.get(0)).getRewardName();
            case 7: return ((RewardInfo) args.get(0)).isCompleteView();
            case 8: return ((MBridgeIds) args.get(0)).getUnitId();
            case 9: return ((MBridgeIds) args.get(0)).getPlacementId();
            case 10: return ((CampaignEx) args.get(0)).getHtmlUrl();
            case 11: return getSdkInstance(args, result);
            case 12: return ((CampaignEx) args.get(0)).getPkgSource();
            case 13: return ((CampaignEx) args.get(0)).getBannerHtml();
            case 14: return ((CampaignEx) args.get(0)).getAdHtml();
            case 15: return ((CampaignEx) args.get(0)).getCreativeId();
            case 16: return ((CampaignEx) args.get(0)).getVideoUrlEncode();
            case 17: return ((CampaignEx) args.get(0)).getAdZip();
            case 18:
                ((adview.AdView2) ArgUtils.getArg(args, 0, adview.AdView2.class))
                        .setAdListener((AdListener) ArgUtils.getArg(args, 1, AdListener.class));
                return null;
            case 19: return ((adview.AdView2) ArgUtils.getArg(args, 0, adview.AdView2.class)).getAdListener();
            case 20: return ((adview.AdView2) ArgUtils.getArg(args, 0, adview.AdView2.class)).getAdUnitId();
            case 21: return ((adview.AdView2) ArgUtils.getArg(args, 0, adview.AdView2.class)).getAdSize();
            case 22: return ((nativead.NativeAdView2) ArgUtils.getArg(args, 0, nativead.NativeAdView2.class)).getStarRatingView();
            case 23: return ((nativead.NativeAdView2) ArgUtils.getArg(args, 0, nativead.NativeAdView2.class)).getStoreView();
            case 24: return ((nativead.NativeAdView2) ArgUtils.getArg(args, 0, nativead.NativeAdView2.class)).getPriceView();
            case 25: return ((nativead.NativeAdView2) ArgUtils.getArg(args, 0, nativead.NativeAdView2.class)).getAdvertiserView();
            case 26: return ((nativead.NativeAdView2) ArgUtils.getArg(args, 0, nativead.NativeAdView2.class)).getMediaView();
            case 27: return ((nativead.NativeAdView2) ArgUtils.getArg(args, 0, nativead.NativeAdView2.class)).getImageView();
            case 28: return ((CampaignEx) args.get(0)).getBannerUrl();
            default: return ((MaxAd) args.get(0)).getCreativeId();
        }
    }
}
