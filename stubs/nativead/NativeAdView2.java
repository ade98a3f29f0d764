// Stand-in for the Google Mobile Ads SDK's native ad view (play-services-ads is not served here), under the name the
// ad-quality SDK's readers give it: the asset views an app registers on it.
package nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView2 extends FrameLayout {
    /** The remote delegate of the view; none here. */
    public com.google.android.gms.internal.ads.zzbnk delegate;

    /**
     * There are no setters, so each getter gives null; the SDK returns the registered view.
     */
    private View advertiserView;
    private View bodyView;
    private View callToActionView;
    private View headlineView;
    private View iconView;
    private View imageView;
    private View mediaView;
    private View priceView;
    private View starRatingView;
    private View storeView;

    public NativeAdView2(Context context) {
        super(context);
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getHeadlineView() {
        return headlineView;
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
