// Stand-in for the next-generation Google Mobile Ads SDK's banner view (the next-generation Google Mobile Ads SDK is not served here): the banner ad it
// shows, which the app sets.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public Object bannerAd;

    public AdView(Context context) {
        super(context);
    }

    public Object getBannerAd() {
        return bannerAd;
    }
}
