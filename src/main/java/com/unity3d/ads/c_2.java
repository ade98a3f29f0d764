/*
 * Runnable that tells an IUnityAdsTokenListener no token is available by calling
 * onUnityAdsTokenReady with null; both branches make that same call, whatever value c holds.
 */
package com.unity3d.ads;

public final class c_2 implements Runnable {
    public final int c;
    public final IUnityAdsTokenListener d;

    public c_2(IUnityAdsTokenListener tokenListener, int variant) {
        this.c = variant;
        this.d = tokenListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                this.d.onUnityAdsTokenReady(null);
                break;
            default:
                this.d.onUnityAdsTokenReady(null);
                break;
        }
    }
}
