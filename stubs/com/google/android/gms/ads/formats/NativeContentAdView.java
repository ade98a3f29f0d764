// Stand-in for the Google Mobile Ads SDK's native content ad view (play-services-ads is not served here): the views
// that the ad's assets are shown in, which the app fills in before the ad is shown.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeContentAdView extends FrameLayout {
    public View advertiserView;
    public View bodyView;
    public View headlineView;
    public View imageView;
    public View logoView;
    public View mediaView;

    public NativeContentAdView(Context context) {
        super(context);
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public View getImageView() {
        return imageView;
    }

    public View getLogoView() {
        return logoView;
    }

    public View getMediaView() {
        return mediaView;
    }
}
