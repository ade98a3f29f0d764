package app.ads;

import android.content.Context;
import android.content.IntentFilter;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.ads.AdListener;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdSdkBridge implements u3ef {
   // selects which SDK call is made
   public final int mode;

   public AdSdkBridge(NativeCallRouter router, int mode) {
      this.mode = mode;
   }

   private Object adIdNumber(ArrayList args, ci context) {
      return ((AppLovinAd)args.get(0)).getAdIdNumber();
   }

   private Object isVideoAd(ArrayList args, ci context) {
      return ((AppLovinAd)args.get(0)).isVideoAd();
   }

   private Object setInterstitialListener(ArrayList args, ci context) {
      ((InterstitialAd)args.get(0)).setAdListener((InterstitialAdListener)args.get(1));
      return null;
   }

   private Object broadcastManager(ArrayList args, ci context) {
      return AppLovinBroadcastManager.getInstance((Context)args.get(0));
   }

   public final Object a(ArrayList args, ci context) {
      switch(this.mode) {
      case 0:
         return ((AppLovinAd)args.get(0)).getZoneId();
      case 1:
         return ((nativead.NativeAdView2)ArgUtils.getArg(args, 0, nativead.NativeAdView2.class)).getIconView();
      case 2:
         return ((nativead.NativeAdView2)ArgUtils.getArg(args, 0, nativead.NativeAdView2.class)).getHeadlineView();
      case 3:
         return ((AppLovinAd)args.get(0)).getType();
      case 4:
         return ((AppLovinAd)args.get(0)).getSize();
      case 5:
         return this.adIdNumber(args, context);
      case 6:
         return ((nativead.NativeAdView2)ArgUtils.getArg(args, 0, nativead.NativeAdView2.class)).getBodyView();
      case 7:
         ((AppLovinInterstitialAdDialog)args.get(0)).setAdVideoPlaybackListener((AppLovinAdVideoPlaybackListener)args.get(1));
         return null;
      case 8:
         return ((nativead.NativeAdView2)ArgUtils.getArg(args, 0, nativead.NativeAdView2.class)).getCallToActionView();
      case 9:
         return ((AppLovinNativeAdImpl)args.get(0)).getIconUri();
      case 10:
         ((AppLovinInterstitialAdDialog)args.get(0)).setAdClickListener((AppLovinAdClickListener)args.get(1));
         return null;
      case 11:
         ((adview.AdUnitView)ArgUtils.getArg(args, 0, adview.AdUnitView.class)).setAdListener((AdListener)ArgUtils.getArg(args, 1, AdListener.class));
         return null;
      case 12:
         return ((CampaignEx)args.get(0)).getPlacementId();
      case 13:
         ((AppLovinNativeAdImpl)args.get(0)).setEventListener((AppLovinNativeAdEventListener)args.get(1));
         return null;
      case 14:
         return ((adview.AdUnitView)ArgUtils.getArg(args, 0, adview.AdUnitView.class)).getAdListener();
      case 15:
         return ((adview.AdUnitView)ArgUtils.getArg(args, 0, adview.AdUnitView.class)).getAdUnitId();
      case 16:
         return ((AppLovinNativeAdImpl)args.get(0)).getMainImageUri();
      case 17:
         return ((adinfo.AdValueSource)ArgUtils.getArg(args, 0, adinfo.AdValueSource.class)).getValue();
      case 18:
         Context appContext = (Context)args.get(0);
         String subscriberId = (String)args.get(1);
         String topic = (String)args.get(2);
         AppLovinCommunicator.getInstance(appContext).subscribe(new CommunicatorSubscriber(subscriberId), topic);
         return null;
      case 19:
         return ((AppLovinCommunicatorMessage)args.get(0)).getMessageData();
      case 20: {
         // the arguments are still checked before the call fails
         AppLovinBroadcastManager manager = (AppLovinBroadcastManager)args.get(0);
         AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver)args.get(1);
         throw new IncompatibleClassChangeError();
      }
      case 21: {
         AppLovinBroadcastManager manager = (AppLovinBroadcastManager)args.get(0);
         AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver)args.get(1);
         IntentFilter filter = (IntentFilter)args.get(2);
         throw new IncompatibleClassChangeError();
      }
      case 22:
         return this.broadcastManager(args, context);
      case 23:
         AppLovinAd ad = (AppLovinAd)args.get(0);
         return (Boolean)(ad != null && ad.getType().equals(AppLovinAdType.INCENTIVIZED));
      case 24:
         AppLovinAd sizedAd = (AppLovinAd)args.get(0);
         return (Boolean)(sizedAd != null && (sizedAd.getSize() == AppLovinAdSize.BANNER || sizedAd.getSize() == AppLovinAdSize.LEADER || sizedAd.getSize() == AppLovinAdSize.MREC));
      case 25:
         return this.isVideoAd(args, context);
      case 26:
         return ((CampaignEx)args.get(0)).getCampaignUnitId();
      case 27:
         return ((CampaignEx)args.get(0)).getEndScreenUrl();
      case 28:
         return DynamicLoaderFactory.getDynamicLoader();
      default:
         return this.setInterstitialListener(args, context);
      }
   }
}
