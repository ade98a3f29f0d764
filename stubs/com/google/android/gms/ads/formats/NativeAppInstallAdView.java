// Stand-in for the Google Mobile Ads SDK's native app-install ad view (play-services-ads is not served here): the views
// that the ad's assets are shown in, which the app fills in before the ad is shown.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAppInstallAdView extends FrameLayout {
    public View bodyView;
    public View imageView;
    public View priceView;
    public View storeView;

    public NativeAppInstallAdView(Context context) {
        super(context);
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getImageView() {
        return imageView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View getStoreView() {
        return storeView;
    }
}
