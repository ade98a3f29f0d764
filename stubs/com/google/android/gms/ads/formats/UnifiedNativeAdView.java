// Stand-in for the Google Mobile Ads SDK's unified native ad view (play-services-ads is not served here): the views
// that the ad's assets are shown in, which the app fills in before the ad is shown.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public View advertiserView;
    public View callToActionView;
    public View iconView;
    public View imageView;
    public View mediaView;
    public View priceView;
    public View starRatingView;
    public View storeView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getImageView() {
        return imageView;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public View getStoreView() {
        return storeView;
    }
}
