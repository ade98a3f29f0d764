// Stand-in for the Google Mobile Ads SDK's PublisherAdView, its Ad Manager banner view (play-services-ads is not served
// here): only the members that the ad-quality SDK calls.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.VideoController;

public class PublisherAdView extends FrameLayout {
    private final VideoController videoController = new VideoController();

    public PublisherAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return null;
    }

    public Object getAdSize() {
        return null;
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
