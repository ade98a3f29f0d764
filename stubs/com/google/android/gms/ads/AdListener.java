// Stand-in for the Google Mobile Ads SDK's ad listener (play-services-ads is not served here): each event does
// nothing unless a subclass overrides it.
package com.google.android.gms.ads;

import errors.AdLoadError;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
