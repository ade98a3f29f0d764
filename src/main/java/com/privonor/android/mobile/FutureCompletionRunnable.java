/*
 * Defers a completion step on a captured CompletableFuture until run is called. Kinds 0 and 1 both
 * call BillingClientImplPrivonor.completeWithoutDomainOverrides. Any other kind calls
 * LoginPrivonorWidget.failRefreshWithoutToken with the same future.
 */
package com.privonor.android.mobile;

import java.util.concurrent.CompletableFuture;

public final class FutureCompletionRunnable implements Runnable {
    public final CompletableFuture future;
    public final int kind;

    public FutureCompletionRunnable(CompletableFuture future, int kind) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BillingClientImplPrivonor.completeWithoutDomainOverrides(this.future);
                return;
            case 1:
                BillingClientImplPrivonor.completeWithoutDomainOverrides(this.future);
                return;
            default:
                LoginPrivonorWidget.failRefreshWithoutToken(this.future);
                return;
        }
    }
}
