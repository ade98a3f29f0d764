/*
 * Packs four untyped values into a Runnable so that one static call can run later; the kind
 * decides which call runs and how each stored Object is cast. Because the fields are plain Object,
 * the constructor accepts anything. A wrong argument order only fails, with a ClassCastException,
 * once run executes.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class FourValueDispatchRunnable implements Runnable {
    public final int kind;
    /**
     * What each slot holds depends on kind: the first slot is the owning launcher or client for
     * kinds 0, 1, 3 and 4, a Context for kind 2, and a LoginInfo for the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FourValueDispatchRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BillingClientImplPrivonor.deliverConsumeResult((BillingClientImplPrivonor) this.first, (Either) this.second, (ConsumeResponseListener) this.third, (ConsumeParams) this.fourth);
                return;
            case 1:
                SystemBrowserLauncher.runOpenProxyAndLaunch((SystemBrowserLauncher) this.first, (Activity) this.second, (Uri) this.third, (SystemBrowserLauncher.Attempt) this.fourth);
                return;
            case 2:
                WebUtils.dispatchOpenUrl((Context) this.first, (String) this.second, (List) this.third, (CompletableFuture) this.fourth);
                return;
            case 3:
                CustomTwaLauncher.launchWithSplashScreen((CustomTwaLauncher) this.first, (androidx.browser.trusted.TrustedWebActivityIntentBuilder) this.second, (SplashScreenStrategy) this.third, (Runnable) this.fourth);
                return;
            case 4:
                CustomTwaLauncher.launchWithFallbackStrategy((CustomTwaLauncher) this.first, (CustomTwaLauncher.FallbackStrategy) this.second, (androidx.browser.trusted.TrustedWebActivityIntentBuilder) this.third, (Runnable) this.fourth);
                return;
            // Any kind above 4, or any negative kind, takes this branch and casts the slots in
            // order to LoginInfo, Context, Args and CompletableFuture.
            default:
                LoginPrivonorWidget.refreshIfRefreshTokenPresent((LoginInfo) this.first, (Context) this.second, (LoginPrivonorWidget.Args) this.third, (CompletableFuture) this.fourth);
                return;
        }
    }
}
