/*
 * Runnable that hands a stored Throwable to a LoadListener as an unexpected load failure with a
 * null ad. The variant c picks which ad type builds the error: 0 interstitial, 1 rewarded, and any
 * other value rewarded offers.
 */
package com.unity3d.ads;

public final class b_2 implements Runnable {
    public final int c;
    public final LoadListener d;
    public final Throwable e;

    public b_2(LoadListener loadListener, Throwable throwable, int variant) {
        this.c = variant;
        this.d = loadListener;
        this.e = throwable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                this.d.onAdLoaded(null, InterstitialAd.Companion.unexpectedLoadError(this.e));
                break;
            case 1:
                this.d.onAdLoaded(null, RewardedAd.Companion.unexpectedLoadError(this.e));
                break;
            default:
                this.d.onAdLoaded(null, RewardedOffersAd.Companion.unexpectedLoadError(this.e));
                break;
        }
    }
}
