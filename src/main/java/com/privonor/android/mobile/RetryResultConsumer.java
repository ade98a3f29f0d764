package com.privonor.android.mobile;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Completion handler for a retry attempt; selector 0 takes the attempt's Either result, any other
 * value a scheduler Action, both sharing the same canceller, future and supplier.
 */
public final class RetryResultConsumer implements Consumer {
    public final int selector;
    public final AsyncRetryScheduler.Canceller canceller;
    public final CompletableFuture future;
    public final AsyncRetryScheduler.IRetryAttempt attempt;
    public final Supplier supplier;

    @Override
    public final void accept(final Object o) {
        switch (selector) {
            case 0: {
                final AsyncRetryScheduler.Canceller canceller = this.canceller;
                final CompletableFuture future = this.future;
                final AsyncRetryScheduler.IRetryAttempt retryAttempt = this.attempt;
                final Supplier supplier = this.supplier;
                final Either either = (Either) o;
                AsyncRetryScheduler.handleResult(canceller, future, retryAttempt, supplier, either);
                return;
            }
            default: {
                final AsyncRetryScheduler.Canceller canceller2 = this.canceller;
                final CompletableFuture completableFuture = this.future;
                final AsyncRetryScheduler.IRetryAttempt retryAttempt2 = this.attempt;
                final Supplier supplier2 = this.supplier;
                final AsyncRetryScheduler.Action action = (AsyncRetryScheduler.Action) o;
                AsyncRetryScheduler.handleAction(canceller2, completableFuture, retryAttempt2, supplier2, action);
            }
        }
    }

    public RetryResultConsumer(final AsyncRetryScheduler.Canceller canceller, final CompletableFuture future, final AsyncRetryScheduler.IRetryAttempt attempt, final Supplier supplier, final int selector) {
        this.selector = selector;
        this.canceller = canceller;
        this.future = future;
        this.attempt = attempt;
        this.supplier = supplier;
    }
}
