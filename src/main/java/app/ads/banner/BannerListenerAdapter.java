/*
 * Relays ad show callbacks for one placement to a BannerView.IListener. It always passes the
 * BannerView given at construction and ignores placementId. Click, start and left-application
 * events map to onBannerClick, onBannerShown and onBannerLeftApplication when a listener is set.
 * Completion and reward events do nothing.
 */
package app.ads.banner;

import com.unity3d.ads.BannerShowListenerWithOnFailedToShow;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.core.data.model.Listeners;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public final class BannerListenerAdapter implements Listeners {
   public final BannerView banner;
   public final BannerView.IListener listener;

   public BannerListenerAdapter(BannerView.IListener listener, BannerView banner) {
      this.listener = listener;
      this.banner = banner;
   }

   @Override
   public void onClick(String placementId) {
      if (this.listener != null) {
         this.listener.onBannerClick(this.banner);
      }

   }

   @Override
   public void onComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

   }

   @Override
   public void onError(String placementId, UnityAds.UnityAdsShowError error, String message) {
      // instanceof is false for null, so errors reach only listeners that also implement
      // BannerShowListenerWithOnFailedToShow. Each error is first converted by
      // BannerErrorInfo.fromShowError.
      if (this.listener instanceof BannerShowListenerWithOnFailedToShow) {
         BannerErrorInfo errorInfo = BannerErrorInfo.fromShowError(error, message);
         ((BannerShowListenerWithOnFailedToShow)this.listener).onBannerFailedToShow(this.banner, errorInfo);
      }

   }

   @Override
   public void onLeftApplication(String placementId) {
      if (this.listener != null) {
         this.listener.onBannerLeftApplication(this.banner);
      }

   }

   @Override
   public void onRewarded(String placementId) {
   }

   @Override
   public void onStart(String placementId) {
      if (this.listener != null) {
         this.listener.onBannerShown(this.banner);
      }

   }

}
