// Stand-in for the Google Mobile Ads SDK's publisher banner view (play-services-ads is not served here): a view that
// holds its ad unit, size, listener and video controller; it loads nothing.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoController;

public final class PublisherAdView extends FrameLayout {
    private final VideoController videoController = new VideoController();
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public PublisherAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    /**
     * Kept but never called, since no ad loads in this stub.
     */
    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }
}
