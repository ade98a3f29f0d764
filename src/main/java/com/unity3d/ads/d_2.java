/*
 * Runnable that reports an initialization failure to an IUnityAdsInitializationListener as
 * INTERNAL_ERROR, with a message that ends in the stored Throwable's message. Both branches of the
 * switch on c make the same call.
 */
package com.unity3d.ads;

public final class d_2 implements Runnable {
    public final int c;
    public final IUnityAdsInitializationListener d;
    public final Throwable e;

    public d_2(IUnityAdsInitializationListener initializationListener, Throwable throwable, int variant) {
        this.c = variant;
        this.d = initializationListener;
        this.e = throwable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                // The message is built from e.getMessage(), so e must be non-null when run()
                // executes; otherwise the call throws before the listener is reached.
                this.d.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, "Unity Ads SDK initialization failed due to unexpected error: " + this.e.getMessage());
                break;
            default:
                this.d.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, "Unity Ads SDK initialization failed due to unexpected error: " + this.e.getMessage());
                break;
        }
    }
}
