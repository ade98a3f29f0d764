/*
 * Runnable that reports a failed ad load to a LoadListener, passing a null ad and an error built
 * from the not-initialized load error code and its message. The variant in c picks a switch
 * branch, but every branch, including any value other than 0 and 1, delivers the same error.
 */
package com.unity3d.ads;

import app.gateway.ErrorCode;

public final class a_2 implements Runnable {
    public final int c;
    /**
     * The listener that run() calls exactly once.
     */
    public final LoadListener d;

    public a_2(LoadListener loadListener, int variant) {
        this.c = variant;
        this.d = loadListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                this.d.onAdLoaded(null, new UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(), "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads."));
                break;
            case 1:
                this.d.onAdLoaded(null, new UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(), "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads."));
                break;
            default:
                this.d.onAdLoaded(null, new UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(), "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads."));
                break;
        }
    }
}
