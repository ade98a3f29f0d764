/*
 * Wraps the canceller, future, supplier and attempt of one scheduled step in a Runnable that calls
 * one of two AsyncRetryScheduler methods. Each constructor fixes the selector, and the two differ
 * only in parameter order, so the argument order at a call site chooses the branch.
 */
package com.privonor.android.mobile;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

public final class RetryRunnable implements Runnable {
    public final int selector;
    public final AsyncRetryScheduler.Canceller canceller;
    public final CompletableFuture future;
    public final Supplier supplier;
    public final AsyncRetryScheduler.IRetryAttempt attempt;

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                // forwardRun takes the attempt first, while executeAttempt takes it last; keep
                // each call in its own order.
                AsyncRetryScheduler.forwardRun(this.attempt, this.canceller, this.supplier, this.future);
                return;
            }
            default: {
                AsyncRetryScheduler.executeAttempt(this.canceller, this.future, this.supplier, this.attempt);
                return;
            }
        }
    }

    /**
     * Selector 0: the attempt is the first argument.
     */
    public RetryRunnable(final AsyncRetryScheduler.IRetryAttempt attempt, final AsyncRetryScheduler.Canceller canceller, final Supplier supplier, final CompletableFuture future) {
        this.selector = 0;
        this.attempt = attempt;
        this.canceller = canceller;
        this.supplier = supplier;
        this.future = future;
    }

    public RetryRunnable(final AsyncRetryScheduler.Canceller canceller, final CompletableFuture future, final Supplier supplier, final AsyncRetryScheduler.IRetryAttempt attempt) {
        this.selector = 1;
        this.canceller = canceller;
        this.future = future;
        this.supplier = supplier;
        this.attempt = attempt;
    }
}
