/*
 * Captures the arguments for one of two BillingClientImplPrivonor instance calls so that the call
 * can be posted later as a Runnable. When caseIndex is 0, run calls handleProductDetailsEither.
 * Any other value calls launchWhenNotClosed. Both calls receive the same four captured values in
 * the same order.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class BillingFlowRunnable implements Runnable {
    public final BillingClientImplPrivonor client;
    public final Either either;
    public final Supplier supplier;
    public final ProductDetails details;
    public final ConfigWithoutIntegration.Payments.EventListeners listeners;
    /**
     * Fixed at construction, so a given instance always runs the same branch each time run is
     * called.
     */
    public final int caseIndex;

    public BillingFlowRunnable(BillingClientImplPrivonor client, Either either, Supplier supplier, ProductDetails details, ConfigWithoutIntegration.Payments.EventListeners listeners, int caseIndex) {
        this.caseIndex = caseIndex;
        this.client = client;
        this.either = either;
        this.supplier = supplier;
        this.details = details;
        this.listeners = listeners;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 0:
                client.handleProductDetailsEither(either, supplier, details, listeners);
                break;
            default:
                client.launchWhenNotClosed(either, supplier, details, listeners);
                break;
        }
    }
}
