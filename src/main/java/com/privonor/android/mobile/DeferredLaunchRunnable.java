/*
 * Defers a five-argument call as a Runnable. The mode selects one of three handlers: the Privonor
 * connection-failure handler, completing a token-flow purchase future, or a Custom Tabs launch
 * through a proxy. The five slots are untyped and cast per mode, and the argument order differs
 * from the slot order.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;

public final class DeferredLaunchRunnable implements Runnable {
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final int mode;
    public final Object second;
    public final Object third;

    /**
     * The mode comes last in the constructor, after the five values in slot order.
     */
    public DeferredLaunchRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BillingClientImplPrivonor.onStartConnectionFailure((BillingClientImplPrivonor) this.first, (BillingClientStateListener) this.fourth, (ConfigWithoutIntegration.Common) this.fifth, (Either) this.third, (StartStopWatch) this.second);
                return;
            case 1:
                BillingClientImplPrivonorTokenFlowListener.completeWithGeneratedPurchase((BillingFlowTokenParams) this.first, (ConfigWithoutIntegration.Payments) this.second, (Server.OrderStatusInfo.Invoice) this.third, (CompletableFuture) this.fourth, (String) this.fifth);
                return;
            default:
                // Mode 2 and any other value land here, and the launcher from the first slot is
                // passed as the last argument.
                CustomTabsLauncher.launchViaProxy((Activity) this.second, (Uri) this.third, (CustomTabsBinding.BoundProvider) this.fourth, (CustomTabsLauncher.Attempt) this.fifth, (CustomTabsLauncher) this.first);
                return;
        }
    }
}
